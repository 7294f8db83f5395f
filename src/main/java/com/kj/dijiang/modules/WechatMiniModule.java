/*
 * Lets React Native open a WeChat mini program at a given page path. The call builds a WeChat API
 * for the current activity with APP_ID and sends a launch request naming MINI_APP_ID and the
 * release program type. Nothing is returned to JavaScript, and the call does nothing when no
 * activity is current.
 */
package com.kj.dijiang.modules;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatMiniModule extends ReactContextBaseJavaModule {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String MINI_APP_ID = "YOUR_MINI_PROGRAM_ID";

    public WechatMiniModule(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return WechatMiniModule.class.getSimpleName();
    }


    /**
     * 打开微信小程序
     *
     * @param path 小程序的路径
     */
    @ReactMethod
    public void openWechatMiniApplication(String path) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IWXAPI api = WXAPIFactory.createWXAPI(activity, APP_ID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = MINI_APP_ID;
                // path is passed through as given and picks the page inside the mini program to
                // open.
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            }
        });
    }
}
