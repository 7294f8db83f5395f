// Stand-in for the push SDK.
package com.alibaba.sdk.android.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONObject;

import java.util.Map;

/** Started once a push, its kind (the callback's name) and fields under these keys. */
public abstract class AliyunMessageIntentService extends Service {
    public static final String KEY_KIND = "kind";
    public static final String KEY_MESSAGE_ID = "messageId";
    public static final String KEY_TITLE = "title";
    public static final String KEY_SUMMARY = "summary";
    public static final String KEY_EXTRA_MAP = "extraMap";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String title = intent.getStringExtra(KEY_TITLE);
        String summary = intent.getStringExtra(KEY_SUMMARY);
        String messageId = intent.getStringExtra(KEY_MESSAGE_ID);
        @SuppressWarnings("unchecked")
        Map<String, String> extraMap = (Map<String, String>) intent.getSerializableExtra(KEY_EXTRA_MAP);
        switch (intent.getStringExtra(KEY_KIND)) {
            case "onNotification":
                onNotification(this, title, summary, extraMap);
                break;
            case "onMessage":
                onMessage(this, new CPushMessage(messageId, title, summary));
                break;
            case "onNotificationOpened":
                onNotificationOpened(this, title, summary, new JSONObject(extraMap).toString());
                break;
            case "onNotificationClickedWithNoAction":
                onNotificationClickedWithNoAction(this, title, summary, new JSONObject(extraMap).toString());
                break;
            case "onNotificationRemoved":
                onNotificationRemoved(this, messageId);
                break;
            case "onNotificationReceivedInApp":
                // openType is fixed at 1 and openActivity and openUrl at null, whereas the SDK
                // passes the values set on the push.
                onNotificationReceivedInApp(this, title, summary, extraMap, 1, null, null);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage cPushMessage);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl);
}
