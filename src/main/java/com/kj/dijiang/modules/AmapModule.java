/*
 * Exposes two location helpers to React Native: the straight-line distance between two
 * latitude/longitude points, and opening the system location settings. openGpsSetting stores its
 * promise in mSettingPromise and launches the settings screen with a fixed request code. The
 * activity listener registered in the constructor catches the matching result and resolves that
 * promise with the current GPS provider state.
 */
package com.kj.dijiang.modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

public class AmapModule extends ReactContextBaseJavaModule {

    private ReactApplicationContext RNContext;
    private Promise mSettingPromise;
    /**
     * Request code that ties the settings screen's result back to this module. Results with any
     * other code are ignored.
     */
    private static final int OPEN_GPS_SETTING_REQUEST_CODE = 1325;

    public AmapModule(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
        this.RNContext = reactContext;
        // The listener field is already assigned here, because field initializers run before the
        // constructor body.
        this.RNContext.addActivityEventListener(mActivityEventListener);
    }

    @NonNull
    @Override
    public String getName() {
        return AmapModule.class.getSimpleName();
    }

    private final ActivityEventListener mActivityEventListener = new BaseActivityEventListener() {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            if (requestCode == OPEN_GPS_SETTING_REQUEST_CODE
            ) {
                if (mSettingPromise != null) {
                    // The screen's resultCode is not used. The answer is the live GPS provider
                    // state, so leaving settings with back still gives true if GPS was switched
                    // on.
                    if (isOpenGps()) {
                        mSettingPromise.resolve(true);
                    } else {
                        mSettingPromise.resolve(false);
                    }
                } else {
                    mSettingPromise = null;
                }
            }
        }
    };

    @ReactMethod
    public void calculateLineDistance(ReadableMap params, Promise promise) {
        try {
            ReadableMap from = params.getMap("startLatlng");
            ReadableMap to = params.getMap("endLatlng");
            DPoint dfrom = new DPoint(from.getDouble("latitude"), from.getDouble("longitude"));
            DPoint dto = new DPoint(to.getDouble("latitude"), to.getDouble("longitude"));
            float distance = CoordinateConverter.calculateLineDistance(dfrom, dto);
            promise.resolve(Float.valueOf(distance).toString());
        } catch (Exception e) {
            e.printStackTrace();
            promise.reject("500", e.getMessage());
        }
    }

    private boolean isOpenGps() {
        LocationManager locationManager = (LocationManager) RNContext.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @ReactMethod
    public void openGpsSetting(Promise promise) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            promise.reject("500", "no current activity");
            return;
        }
        mSettingPromise = promise;

        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivityForResult(intent, OPEN_GPS_SETTING_REQUEST_CODE);
    }
}
