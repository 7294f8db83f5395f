/*
 * Handles a push notification opened through the push SDK's popup activity. It closes itself,
 * copies every extra key/value pair into a Bundle, and starts MainActivity with that Bundle under
 * PUSH_EXTRA_KEY, so the main screen receives the push payload.
 */
package com.kj.dijiang.ali;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.kj.dijiang.MainActivity;
import com.kj.dijiang.utils.LogUtils;

import java.util.Map;

public class PopupPushActivity extends AndroidPopupActivity {

    /**
     * Intent extra key under which MainActivity finds the Bundle of push extras.
     */
    public static final String PUSH_EXTRA_KEY = "push_extra_key";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d("netlog-PopupPushActivity-onCreate", "PopupPushActivity-onCreated");
    }

    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap) {
        LogUtils.d("netlog-PopupPushActivity-onSysNoticeOpened", title + summary);
        finish();
        Intent intent = new Intent(this, MainActivity.class);
        Bundle bundle = new Bundle();
        for (String key : extraMap.keySet()) {
            String value = extraMap.get(key);
            LogUtils.d("netlog-next", key + " = " + value);
            bundle.putString(key, value);
        }
        intent.putExtra(PUSH_EXTRA_KEY, bundle);
        startActivity(intent);
    }
}
