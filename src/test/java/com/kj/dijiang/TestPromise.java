/*
 * Records how a promise settled in fields the tests read directly; each call overwrites only its
 * own fields, so a reused promise can hold values from several calls. map builds a JavaOnlyMap
 * from alternating keys and values.
 */
package com.kj.dijiang;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;

/** A promise that keeps how it settled, and maps, as JavaScript hands them. */
class TestPromise implements Promise {
    Object value;
    String code;
    String message;

    static JavaOnlyMap map(Object... keysAndValues) {
        JavaOnlyMap map = new JavaOnlyMap();
        // The arguments must alternate String keys and values; an odd count throws at the last
        // key, because i + 1 runs past the end.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Override
    public void resolve(Object value) {
        this.value = value;
    }

    @Override
    public void reject(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public void reject(String message) {
        this.message = message;
    }
}
