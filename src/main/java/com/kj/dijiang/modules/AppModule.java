/*
 * Gives React Native two window actions on the current activity: painting the window background
 * white and sending the app's task to the background. Both post their work to the UI thread, where
 * the window and activity must be touched, and each does nothing when no activity is current.
 */
package com.kj.dijiang.modules;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;

public class AppModule extends ReactContextBaseJavaModule {

    public AppModule(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return AppModule.class.getSimpleName();
    }

    @ReactMethod
    public void clearWindowBackground() {
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getCurrentActivity() != null && getCurrentActivity().getWindow() != null) {
                    getCurrentActivity().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                }
            }
        });
    }

    @ReactMethod
    public void moveTaskToBack() {
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getCurrentActivity() != null) {
                    // Passing true moves the task back even when this activity is not the task's
                    // root.
                    getCurrentActivity().moveTaskToBack(true);
                }
            }
        });
    }
}
