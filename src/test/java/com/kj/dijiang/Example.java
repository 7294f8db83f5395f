package com.kj.dijiang;

import static com.kj.dijiang.TestPromise.map;

import com.facebook.react.bridge.ReactApplicationContext;
import com.kj.dijiang.modules.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The start command, left out of the tests: Android starts the app, then JavaScript calls three jobs. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void start() {
        ReactApplicationContext context = Robolectric.buildActivity(MainActivity.class).setup().get().getReactContext();
        PushModule push = (PushModule) context.getNativeModule("PushModule");
        TestPromise deviceId = new TestPromise();
        TestPromise distance = new TestPromise();
        push.initThirdSDK();
        push.getDeviceId(deviceId);
        ((AmapModule) context.getNativeModule("AmapModule")).calculateLineDistance(map(
                "startLatlng", map("latitude", 39.9, "longitude", 116.4),
                "endLatlng", map("latitude", 31.2, "longitude", 121.5)), distance);
        System.out.println("\nisAgree " + PushModule.isAgree + "\ndeviceId " + deviceId.value + "\ndistance " + distance.value);
    }
}
