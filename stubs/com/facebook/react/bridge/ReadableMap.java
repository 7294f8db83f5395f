// Stand-in for React Native.
package com.facebook.react.bridge;

public interface ReadableMap {
    ReadableMap getMap(String name);

    double getDouble(String name);
}
