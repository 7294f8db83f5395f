/*
 * Bridges the push SDK's cloud push service to React Native for the device ID and for binding or
 * unbinding an account, returning each result through a promise. It also keeps static consent
 * state: two AgreeCallback slots filled through static setters, and an isAgree flag. All three are
 * acted on when JavaScript calls initThirdSDK.
 */
package com.kj.dijiang.modules;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class PushModule extends ReactContextBaseJavaModule {

    public PushModule(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return PushModule.class.getSimpleName();
    }

    @ReactMethod
    public void getDeviceId(Promise promise) {
        promise.resolve(PushServiceFactory.getCloudPushService().getDeviceId());
    }

    @ReactMethod
    public void bindAccount(String account, Promise promise) {
        // The SDK reports through CommonCallback, so the promise settles later in onSuccess or
        // onFailed. The response string is dropped and a fixed message resolves instead.
        PushServiceFactory.getCloudPushService().bindAccount(account, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                promise.resolve("bind account success");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                // reject gets one string that carries the SDK's error code and message, not a
                // separate code argument.
                promise.reject("bind account failed. errorCode:" + errorCode + ", errorMsg:" + errorMessage);
            }
        });
    }

    @ReactMethod
    public void unBindAccount(String account, Promise promise) {
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                promise.resolve("unbind account success");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                promise.reject("unbind account failed. errorCode:" + errorCode + ", errorMsg:" + errorMessage);
            }
        });

    }

    //是否已同意
    public static boolean isAgree = false;

    public static AgreeCallback agreeInitCallback;

    public static void setAgreeCallback(AgreeCallback callback) {
        agreeInitCallback = callback;
    }

    public static AgreeCallback activityCallback;

    public static void setActivityCallback(AgreeCallback callback) {
        activityCallback = callback;
    }

    /**
     * 初始化三方SDK
     */

    @ReactMethod
    public void initThirdSDK() {
        String tag = "initThirdSDK-log";
        System.out.printf(tag + "%s", "初始化三方");
        // The callbacks run in this order, agreeInitCallback before activityCallback. isAgree
        // becomes true only after both return, so an exception from either leaves the flag false.
        agreeInitCallback.onAgree();
        activityCallback.onAgree();
        isAgree = true;
    }
}
