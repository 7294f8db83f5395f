/*
 * Drives the one-key phone-number login SDK from React Native. getPhoneInfo asks the SDK for phone
 * info and settles its promise from the status code. openLoginAuth applies the authorization page
 * built by getShanYanUIConfig, opens that page, and settles its promise either from the page-open
 * status or from the final login status, whose result holds a token in JSON. Both calls run on the
 * current activity's UI thread and reject at once when no activity is current.
 */
package com.kj.dijiang.modules;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.kj.dijiang.R;
import com.kj.dijiang.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ShanYanModule extends ReactContextBaseJavaModule {

    public ShanYanModule(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return ShanYanModule.class.getSimpleName();
    }

    @ReactMethod
    public void getPhoneInfo(Promise promise) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            promise.reject("500", "no current activity");
            return;
        }
        // The SDK is called on the activity's UI thread, and the promise is settled later from the
        // listener.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                    @Override
                    public void getPhoneInfoStatus(int code, String result) {
                        // Only status 1022 resolves, with an empty string. Any other code rejects
                        // with the SDK's result text.
                        if (code == 1022) {
                            promise.resolve("");
                        } else {
                            promise.reject("500", result);
                        }
                    }
                });
            }
        });
    }


    @ReactMethod
    public void openLoginAuth(Promise promise) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            promise.reject("500", "no current activity");
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OneKeyLoginManager.getInstance().setAuthThemeConfig(getShanYanUIConfig());
                // Two listeners share one promise: the first reports whether the page opened, and
                // the second reports the login outcome. The first rejects only on a code other
                // than 1000, so on 1000 the promise waits for the second.
                OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
                    @Override
                    public void getOpenLoginAuthStatus(int code, String result) {
                        LogUtils.d("VVV-LoginAuthStatus", code + result);
                        if (code != 1000) {
                            promise.reject(code + "", result);
                        }
                    }
                }, new OneKeyLoginListener() {
                    @Override
                    public void getOneKeyLoginStatus(int code, String result) {
                        LogUtils.d("VVV-LoginAuthStatus", code + result);
                        WritableMap params = Arguments.createMap();
                        // Code 1011 resolves with just the code and no token. Every other code
                        // resolves with the code plus the token parsed from result. For example,
                        // result {"token":"abc"} gives {code, token: "abc"}, and a result without
                        // a token field gives an empty string through optString.
                        if (code == 1011) {
                            params.putInt("code", code);
                            promise.resolve(params);
                        } else {
                            try {
                                JSONObject json = new JSONObject(result);
                                String token = json.optString("token");
                                params.putInt("code", code);
                                params.putString("token", token);
                                promise.resolve(params);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                promise.reject("500", e.getMessage());
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Needs a current activity, because it reads resources and the package name from it. It runs
     * inside openLoginAuth's UI-thread runnable, after that method has checked the activity.
     */
    private ShanYanUIConfig getShanYanUIConfig() {
        Drawable drawable = getCurrentActivity().getResources().getDrawable(R.drawable.white_back_icon);
        return new ShanYanUIConfig.Builder()
                .setAuthBgVideoPath("android.resource://" +getCurrentActivity().getPackageName() + "/" + R.raw.quick_login_bg_video)
                .setFullScreen(false) //是否全屏设置
                .setAuthNavTransparent(true)//授权页导航栏背景是否为透明
                .setStatusBarColor(Color.BLACK)
                .setLogoHidden(true)//授权页logo隐藏
                .setPrivacyState(false)
                .setCheckBoxWH(12, 12)
                .setPrivacyCustomToastText("请先阅读并同意协议")
                .setNumberColor(Color.WHITE)
                .setVirtualKeyTransparent(true)
                .setNavColor(Color.WHITE)
                .setNavText("")
                .setSloganTextColor(Color.WHITE)
                .setShanYanSloganTextColor(Color.WHITE)
                .setNavReturnImgPath(drawable)
                .setAppPrivacyOne("闪验用户协议", "https://api.253.com/api_doc/yin-si-zheng-ce/wei-hu-wang-luo-an-quan-sheng-ming.html")
                .setAppPrivacyTwo("示例应用隐私政策", "http://portal.example/mobile/showArticle/12")
                .setAppPrivacyColor(Color.WHITE, Color.parseColor("#60C4FC"))
                .setPrivacyText("同意","和","、","、","并授权闪验获取手机号")
                .build();
    }
}
