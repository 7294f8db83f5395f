/*
 * Starts MainActivity under Robolectric and checks that all five native modules are registered.
 * Before agreement, the device id must be empty, and binding and one-key login must reject. After
 * initThirdSDK, a device id exists and the notification permission has been requested.
 */
package com.kj.dijiang;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.facebook.react.bridge.ReactApplicationContext;
import com.kj.dijiang.modules.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startRegistersTheModulesAndOnlyAgreeingStartsTheSdks() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReactApplicationContext context = activity.getReactContext();
        assertTrue(context.getNativeModule("AmapModule") instanceof AmapModule);
        assertTrue(context.getNativeModule("AppModule") instanceof AppModule);
        assertTrue(context.getNativeModule("WechatMiniModule") instanceof WechatMiniModule);
        PushModule push = (PushModule) context.getNativeModule("PushModule");
        ShanYanModule shanYan = (ShanYanModule) context.getNativeModule("ShanYanModule");

        TestPromise promise = new TestPromise();
        push.getDeviceId(promise);
        // Nothing has registered with the push service yet, so the id is still the empty string.
        assertEquals("", promise.value);
        push.bindAccount("user-1", promise);
        assertTrue(promise.message.startsWith("bind account failed"));
        shanYan.getPhoneInfo(promise);
        assertEquals("500", promise.code);
        shanYan.openLoginAuth(promise);
        // The same promise is reused, so each check reads only the field that call just set.
        assertEquals("1023", promise.code);
        assertFalse(PushModule.isAgree);

        // Agreeing must start the SDKs and also reach MainActivity's callback, as the permission
        // check below requires.
        push.initThirdSDK();
        push.getDeviceId(promise);
        // 36 is the length of a UUID string.
        assertEquals(36, ((String) promise.value).length());
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(PushModule.isAgree);
    }
}
