/*
 * Hosts the React Native package and holds back the push and one-key login SDKs until the user
 * agrees. onCreate registers the application with PushModule as the agree callback. onAgree then
 * initialises the push service, registers the device and initialises one-key login. This object
 * receives every one of those SDK callbacks, and their results are only logged.
 */
package com.kj.dijiang;

import android.app.Application;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.kj.dijiang.modules.AgreeCallback;
import com.kj.dijiang.modules.DijiangPackage;
import com.kj.dijiang.modules.PushModule;
import com.kj.dijiang.utils.LogUtils;

import java.util.Collections;
import java.util.List;

public class MainApplication extends Application implements ReactApplication, AgreeCallback, CommonCallback, InitListener {

    // Must hold the real one-key login app id.
    private static final String SHANYAN_APP_ID = "YOUR_SHANYAN_APP_ID";

    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
            // A single package, so a new native module is added inside DijiangPackage rather than
            // here.
            return Collections.<ReactPackage>singletonList(new DijiangPackage());
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The third-party SDKs start only once the user has agreed to the privacy policy.
        PushModule.setAgreeCallback(this);
    }

    @Override
    public void onAgree() {
        PushServiceFactory.init(this);
        PushServiceFactory.getCloudPushService().register(this, this);
        OneKeyLoginManager.getInstance().init(this, SHANYAN_APP_ID, this);
    }

    @Override
    public void onSuccess(String response) {
        LogUtils.d("netlog-MainApplication-register", response);
    }

    @Override
    public void onFailed(String errorCode, String errorMessage) {
        // errorCode and errorMessage are joined with no separator, so 400 and "not registered" log
        // as "400not registered".
        LogUtils.d("netlog-MainApplication-register", errorCode + errorMessage);
    }

    @Override
    public void getInitStatus(int code, String result) {
        // The code and result are joined the same way, so 1022 and "init success" log as "1022init
        // success".
        LogUtils.d("netlog-MainApplication-shanyanInit", code + result);
    }
}
