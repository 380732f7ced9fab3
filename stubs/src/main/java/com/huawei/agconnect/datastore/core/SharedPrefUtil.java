// Stand-in for Huawei AGConnect's settings store (not served): nothing is stored, so each read gives its default.
package com.huawei.agconnect.datastore.core;

public class SharedPrefUtil {
    private static final SharedPrefUtil INSTANCE = new SharedPrefUtil();

    public static SharedPrefUtil getInstance() { return INSTANCE; }

    public Object get(String file, String key, Class<?> type, Object defaultValue, Class<?> crypto) {
        return defaultValue;
    }
}
