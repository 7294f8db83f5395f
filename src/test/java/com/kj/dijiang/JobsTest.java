/*
 * Exercises each native module and the push entry points under Robolectric, with every test
 * starting a fresh MainActivity whose React context supplies the modules. Results are read from
 * TestPromise fields. The main looper is idled where a module posts work to the UI thread.
 * Activity results, started intents and logs are read through Robolectric shadows. Push callbacks
 * are driven by intents from push(), whose kind extra selects the callback that
 * AliyunMessageIntentService runs.
 */
package com.kj.dijiang;

import static com.alibaba.sdk.android.push.AliyunMessageIntentService.*;
import static com.kj.dijiang.TestPromise.map;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.*;
import android.provider.Settings;
import android.widget.*;

import com.chuanglan.shanyan_sdk.LoginAuthActivity;
import com.facebook.react.bridge.*;
import com.kj.dijiang.ali.*;
import com.kj.dijiang.modules.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Rebuilt before every test by startApp, together with context.
     */
    private MainActivity activity;
    private ReactApplicationContext context;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        context = activity.getReactContext();
    }

    @Test
    public void lineDistanceInMetresAndRejectionWithoutAnEnd() {
        AmapModule amap = (AmapModule) context.getNativeModule("AmapModule");
        JavaOnlyMap params = map("startLatlng", map("latitude", 39.9, "longitude", 116.4),
                "endLatlng", map("latitude", 31.2, "longitude", 121.5));
        TestPromise distance = new TestPromise();
        amap.calculateLineDistance(params, distance);
        // From (39.9, 116.4) to (31.2, 121.5) the module is expected to give about 1069819.5
        // metres, resolved as a String, hence the parse and the 1 m tolerance.
        assertEquals(1069819.5, Double.parseDouble((String) distance.value), 1);

        // Without endLatlng the same promise is rejected with 500, while value still holds the
        // earlier result, so only code is checked.
        params.remove("endLatlng");
        amap.calculateLineDistance(params, distance);
        assertEquals("500", distance.code);
    }

    @Test
    public void gpsSettingResolvesByTheProviderWhenTheScreenReturns() {
        AmapModule amap = (AmapModule) context.getNativeModule("AmapModule");
        // Runs once with GPS on and once off; both results arrive as RESULT_CANCELED, so the
        // resolved value must follow the provider's state, not the result code.
        for (boolean enabled : new boolean[]{true, false}) {
            TestPromise promise = new TestPromise();
            amap.openGpsSetting(promise);
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started.intent.getAction());
            // The provider changes only after the settings screen has opened, so only a check made
            // when the screen returns can see it.
            shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                    .setProviderEnabled(LocationManager.GPS_PROVIDER, enabled);
            // ReactActivity forwards this result to the activity listeners of the React context.
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
            assertEquals(enabled, promise.value);
        }
    }

    @Test
    public void windowBackgroundTurnsWhiteAndTaskMovesBackOnTheUiThread() {
        AppModule app = (AppModule) context.getNativeModule("AppModule");
        app.clearWindowBackground();
        app.moveTaskToBack();
        // Nothing has happened yet, because both calls post their work to the main looper, which
        // idle() then drains.
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.WHITE, ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void accountBindingAfterAgreeing() {
        PushModule push = (PushModule) context.getNativeModule("PushModule");
        push.initThirdSDK();
        TestPromise promise = new TestPromise();
        // An empty account is rejected even after registration.
        push.bindAccount("", promise);
        assertTrue(promise.message.startsWith("bind account failed"));
        push.bindAccount("user-1", promise);
        assertEquals("bind account success", promise.value);
        push.unBindAccount("user-1", promise);
        assertEquals("unbind account success", promise.value);
        // A second unbind fails because no account is bound any more.
        push.unBindAccount("user-1", promise);
        assertTrue(promise.message.startsWith("unbind account failed"));
    }

    @Test
    public void oneKeyLoginAfterAgreeing() throws Exception {
        ((PushModule) context.getNativeModule("PushModule")).initThirdSDK();
        ShanYanModule shanYan = (ShanYanModule) context.getNativeModule("ShanYanModule");
        TestPromise login = new TestPromise();
        shanYan.getPhoneInfo(login);
        // After agreement, getPhoneInfo resolves with an empty string.
        assertEquals("", login.value);

        shanYan.openLoginAuth(login);
        // The login page is started from the application context, so its intent is taken from the
        // application's shadow, not the activity's.
        LoginAuthActivity page = Robolectric.buildActivity(LoginAuthActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The module's UI config must supply the return image and a background video URI that
        // opens to readable content.
        assertNotNull(((ImageView) page.findViewById(android.R.id.home)).getDrawable());
        String video = shadowOf((VideoView) page.findViewById(android.R.id.background)).getVideoURIString();
        assertTrue(page.getContentResolver().openInputStream(Uri.parse(video)).read() >= 0);
        page.findViewById(android.R.id.button1).performClick();
        // The code must be stored as an Integer, and the token must be taken out of the JSON
        // result.
        assertEquals(1000, ((JavaOnlyMap) login.value).get("code"));
        assertEquals(36, ((String) ((JavaOnlyMap) login.value).get("token")).length());

        shanYan.openLoginAuth(login);
        // This page is built with no intent; its back image calls onBackPressed, which settles
        // with 1011 and an empty JSON result, so the map holds only the code.
        Robolectric.buildActivity(LoginAuthActivity.class).setup().get().findViewById(android.R.id.home).performClick();
        assertEquals(map("code", 1011), login.value);
    }

    @Test
    public void miniProgramRequestReachesTheWechatSdk() {
        ((WechatMiniModule) context.getNativeModule("WechatMiniModule")).openWechatMiniApplication("pages/index");
        // The launch is posted to the main looper, so the looper is idled before the logs are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The request counts as delivered when any log line contains "signature check failed".
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("signature check failed")));
    }

    @Test
    public void callsWithNoForegroundActivityRejectInsteadOfCrashing() {
        // With no foreground activity, each call must reject with "no current activity" instead of
        // throwing; only the last rejection's message survives in the shared promise.
        context.setCurrentActivity(null);
        ((WechatMiniModule) context.getNativeModule("WechatMiniModule")).openWechatMiniApplication("pages/index");
        ShanYanModule shanYan = (ShanYanModule) context.getNativeModule("ShanYanModule");
        TestPromise promise = new TestPromise();
        ((AmapModule) context.getNativeModule("AmapModule")).openGpsSetting(promise);
        shanYan.getPhoneInfo(promise);
        shanYan.openLoginAuth(promise);
        assertEquals("no current activity", promise.message);
    }

    /**
     * Builds the intent for one push callback: kind names the callback, and the other extras are
     * the fixed fields the expected log lines contain; the extra map is a HashMap so that it
     * travels as a Serializable.
     */
    private static Intent push(String kind) {
        return new Intent().putExtra(KEY_KIND, kind)
                .putExtra(KEY_MESSAGE_ID, "m-1").putExtra(KEY_TITLE, "Title").putExtra(KEY_SUMMARY, "Summary")
                .putExtra(KEY_EXTRA_MAP, new HashMap<>(Map.of("orderId", "42", "page", "detail")));
    }

    @Test
    public void notificationOpenedFromTheTrayReachesJavaScriptAsLaunchOptions() {
        // kind is null here, since the popup reads only title, summary and the extra map.
        PopupPushActivity popup = Robolectric.buildActivity(PopupPushActivity.class, push(null))
                .setup().get();
        // The popup is expected to finish itself once it has started MainActivity with the extras.
        assertTrue(popup.isFinishing());
        // The started intent launches MainActivity, whose getLaunchOptions result is what
        // JavaScript receives.
        Bundle launchOptions = Robolectric.buildActivity(MainActivity.class, shadowOf(popup).getNextStartedActivity())
                .setup().get().getJavaScriptLaunchOptions();
        assertEquals("42", launchOptions.getString("orderId"));
        assertEquals("detail", launchOptions.getString("page"));
    }

    @Test
    public void eachPushCallbackLogsItsFields() {
        // onNotification and the in-app callback print the Map, the opened and no-action callbacks
        // print it as JSON text, and onMessage prints the CPushMessage; the in-app line ends with
        // openActivity and openUrl, both null, and the key order follows HashMap iteration for
        // these two keys.
        String[][] callbacksAndLines = {
                {"onNotification", "Title---Summary---{orderId=42, page=detail}"},
                {"onMessage", "m-1: Title Summary"},
                {"onNotificationOpened", "Title---Summary---{\"orderId\":\"42\",\"page\":\"detail\"}"},
                {"onNotificationClickedWithNoAction", "Title---Summary---{\"orderId\":\"42\",\"page\":\"detail\"}"},
                {"onNotificationRemoved", "m-1"},
                {"onNotificationReceivedInApp", "Title---Summary---{orderId=42, page=detail} --- null---null"},
        };
        for (String[] push : callbacksAndLines) {
            // A new service for each callback; startCommand runs onStartCommand, which dispatches
            // on the kind.
            Robolectric.buildService(PushIntentService.class, push(push[0])).create()
                    .startCommand(0, 1);
            // Only the first log under each callback's tag is read.
            assertEquals(push[1], ShadowLog.getLogsForTag("netlog-PushIntentService-" + push[0]).get(0).msg);
        }
    }
}
