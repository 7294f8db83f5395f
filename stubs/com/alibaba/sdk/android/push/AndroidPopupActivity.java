// Stand-in for the push SDK.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {
    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onSysNoticeOpened(getIntent().getStringExtra(AliyunMessageIntentService.KEY_TITLE),
                getIntent().getStringExtra(AliyunMessageIntentService.KEY_SUMMARY),
                (Map<String, String>) getIntent().getSerializableExtra(AliyunMessageIntentService.KEY_EXTRA_MAP));
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
