/*
 * Single-method callback that PushModule.initThirdSDK fires through onAgree.
 */
package com.kj.dijiang.modules;

public interface AgreeCallback {
    void onAgree();
}
