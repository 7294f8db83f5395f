/*
 * Gives React Native the app's five native modules, each built on the same application context, so
 * that JavaScript can reach them under their getName values.
 */
package com.kj.dijiang.modules;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Arrays;
import java.util.List;

public class DijiangPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.<NativeModule>asList(new AmapModule(reactContext), new AppModule(reactContext),
                new PushModule(reactContext), new ShanYanModule(reactContext), new WechatMiniModule(reactContext));
    }
}
