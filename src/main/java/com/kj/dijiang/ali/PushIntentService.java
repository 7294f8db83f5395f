/*
 * Receives push SDK callbacks for notifications that are shown, opened, clicked without an action,
 * removed or received while the app is in front, and for pass-through messages. Each handler logs
 * the values it gets under a tag named after that callback.
 */
package com.kj.dijiang.ali;

import android.content.Context;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.kj.dijiang.utils.LogUtils;

import java.util.Map;

public class PushIntentService extends AliyunMessageIntentService {
    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        LogUtils.d("netlog-PushIntentService-onNotification", title + "---" + summary + "---" + extraMap.toString());
    }

    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        LogUtils.d("netlog-PushIntentService-onMessage", cPushMessage.toString());

        WritableMap params = Arguments.createMap();
        params.putString("messageId", cPushMessage.getMessageId());
        params.putString("content", cPushMessage.getContent());
        params.putString("title", cPushMessage.getTitle());
    }

    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        LogUtils.d("netlog-PushIntentService-onNotificationOpened", title + "---" + summary + "---" + extraMap);
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        LogUtils.d("netlog-PushIntentService-onNotificationClickedWithNoAction", title + "---" + summary + "---" + extraMap);
    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        LogUtils.d("netlog-PushIntentService-onNotificationRemoved", messageId);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        LogUtils.d("netlog-PushIntentService-onNotificationReceivedInApp", title + "---" + summary + "---" + extraMap.toString() + " --- "
                + openActivity + "---" + openUrl);
    }

}
