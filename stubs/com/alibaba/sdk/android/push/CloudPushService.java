// Stand-in for the push SDK.
package com.alibaba.sdk.android.push;

import android.content.Context;

import java.util.UUID;

public class CloudPushService {
    private String mDeviceId = "";
    private String mAccount;

    /**
     * Returns a local random UUID at once; the real service gets its id from the push server.
     */
    public void register(Context context, CommonCallback callback) {
        if (mDeviceId.isEmpty()) {
            mDeviceId = UUID.randomUUID().toString();
        }
        callback.onSuccess(mDeviceId);
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void bindAccount(String account, CommonCallback callback) {
        if (mDeviceId.isEmpty() || account.isEmpty()) {
            callback.onFailed("400", mDeviceId.isEmpty() ? "not registered" : "empty account");
        } else {
            mAccount = account;
            callback.onSuccess(account);
        }
    }

    public void unbindAccount(CommonCallback callback) {
        if (mAccount == null) {
            callback.onFailed("400", "no account bound");
        } else {
            mAccount = null;
            callback.onSuccess("");
        }
    }
}
