package com.kj.dijiang;

import com.kj.dijiang.modules.PushModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The start command, left out of the tests: Android starts the app, then JavaScript agrees and asks for the device id. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void start() {
        PushModule push = (PushModule) Robolectric.buildActivity(MainActivity.class).setup().get()
                .getReactContext().getNativeModule("PushModule");
        TestPromise deviceId = new TestPromise();
        // Without this call, the device id prints as an empty string.
        push.initThirdSDK();
        push.getDeviceId(deviceId);
        System.out.println("\nisAgree " + PushModule.isAgree + "\ndeviceId " + deviceId.value);
    }
}
