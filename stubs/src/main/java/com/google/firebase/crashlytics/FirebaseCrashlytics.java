// Stand-in for Firebase Crashlytics (not served): keeps what it is given, so that a test can see what went out;
// sends nothing.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public final List<Throwable> exceptions = new ArrayList<>();
    public final Map<String, String> customKeys = new HashMap<>();
    public String userId;
    public Boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public void recordException(Throwable throwable) { exceptions.add(throwable); }

    public void setCrashlyticsCollectionEnabled(boolean enabled) { collectionEnabled = enabled; }

    public void setCustomKey(String key, String value) { customKeys.put(key, value); }

    public void setUserId(String id) { userId = id; }
}
