// Stand-in for React Native.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.bridge.ReactApplicationContext;

public abstract class ReactActivity extends Activity {
    private ReactApplicationContext mReactContext;
    private Bundle mLaunchOptions;

    protected Bundle getLaunchOptions() {
        return null;
    }

    /**
     * Modules are built synchronously here; React Native creates its context in the background.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mReactContext = new ReactApplicationContext(getApplication());
        for (ReactPackage reactPackage : ((ReactApplication) getApplication()).getReactNativeHost().getPackages()) {
            mReactContext.addNativeModules(reactPackage.createNativeModules(mReactContext));
        }
        mLaunchOptions = getLaunchOptions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mReactContext.setCurrentActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mReactContext.onActivityResult(this, requestCode, resultCode, data);
    }

    public ReactApplicationContext getReactContext() {
        return mReactContext;
    }

    public Bundle getJavaScriptLaunchOptions() {
        return mLaunchOptions;
    }
}
