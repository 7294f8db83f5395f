package com.kj.dijiang;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.kj.dijiang.ali.PopupPushActivity;
import com.kj.dijiang.modules.AgreeCallback;
import com.kj.dijiang.modules.PushModule;

public class MainActivity extends ReactActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Push needs the notification permission, asked for once the user has agreed.
        PushModule.setActivityCallback(new AgreeCallback() {
            @Override
            public void onAgree() {
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions
                // show notifications without asking.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
                }
            }
        });
    }

    /**
     * Null when the activity was started without the push bundle, as on a normal launch.
     */
    @Override
    protected Bundle getLaunchOptions() {
        // The extras of a push opened from the tray, put in one Bundle by PopupPushActivity.
        return getIntent().getBundleExtra(PopupPushActivity.PUSH_EXTRA_KEY);
    }
}
