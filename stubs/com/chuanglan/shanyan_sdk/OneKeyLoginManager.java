// Stand-in for one-key login.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.Intent;

import com.chuanglan.shanyan_sdk.listener.*;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager sInstance = new OneKeyLoginManager();
    private Context mContext;
    ShanYanUIConfig mConfig;
    OneKeyLoginListener mLoginListener;

    public static OneKeyLoginManager getInstance() {
        return sInstance;
    }

    /**
     * appId is ignored and success 1022 is reported at once, whereas the SDK checks the id with
     * its server.
     */
    public void init(Context context, String appId, InitListener listener) {
        mContext = context.getApplicationContext();
        listener.getInitStatus(1022, "init success");
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(mContext == null ? 1023 : 1022, mContext == null ? "not initialised" : "ok");
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        mConfig = config;
    }

    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (mContext == null || mConfig == null) {
            openListener.getOpenLoginAuthStatus(1023, "not initialised");
            return;
        }
        mLoginListener = loginListener;
        mContext.startActivity(new Intent(mContext, LoginAuthActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        openListener.getOpenLoginAuthStatus(1000, "open success");
    }
}
