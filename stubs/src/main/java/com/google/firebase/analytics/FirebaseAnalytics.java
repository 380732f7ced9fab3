// Stand-in for Firebase Analytics (not served): keeps what it is given, so that a test can see what went out;
// sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final List<Pair<String, Bundle>> events = new ArrayList<>();
    public final Map<String, String> userProperties = new HashMap<>();
    public final Map<ConsentType, ConsentStatus> consent = new HashMap<>();
    public String userId;
    public Bundle defaultEventParameters;
    /**
     * A new random ID in each process, whereas Firebase keeps the app instance ID for the install
     * until it is reset.
     */
    private final String appInstanceId = UUID.randomUUID().toString();
    /**
     * Set once, in seconds, for the whole process; Firebase starts a new session ID after a period
     * of inactivity.
     */
    private final long sessionId = System.currentTimeMillis() / 1000;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) { events.add(new Pair<>(name, params)); }

    public void setUserProperty(String name, String value) { userProperties.put(name, value); }

    public void setUserId(String id) { userId = id; }

    public void setConsent(Map<ConsentType, ConsentStatus> settings) { consent.putAll(settings); }

    public void setDefaultEventParameters(Bundle parameters) { defaultEventParameters = parameters; }

    public Task<String> getAppInstanceId() { return Tasks.forResult(appInstanceId); }

    public Task<Long> getSessionId() { return Tasks.forResult(sessionId); }

    public enum ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    public enum ConsentStatus { GRANTED, DENIED }

    public static final class Event {
        public static final String SCREEN_VIEW = "screen_view";
        public static final String VIEW_SEARCH_RESULTS = "view_search_results";
    }

    public static final class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String ITEM_BRAND = "item_brand";
        public static final String ITEM_CATEGORY = "item_category";
        public static final String PRICE = "price";
        public static final String CURRENCY = "currency";
        public static final String QUANTITY = "quantity";
        public static final String SEARCH_TERM = "search_term";
    }
}
