// Stand-in for the push SDK.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    private static final CloudPushService sService = new CloudPushService();

    // The state lives in the process: nothing to set up.
    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return sService;
    }
}
