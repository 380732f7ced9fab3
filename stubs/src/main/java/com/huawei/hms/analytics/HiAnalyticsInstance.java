// Stand-in for Huawei HMS Analytics (not served): keeps what it is given, so that a test can see what went out;
// sends nothing.
package com.huawei.hms.analytics;

import android.os.Bundle;
import android.util.Pair;
import java.util.ArrayList;
import java.util.List;

public class HiAnalyticsInstance {
    public final List<Pair<String, Bundle>> events = new ArrayList<>();
    public String userId;
    public boolean analyticsEnabled;

    public void onEvent(String eventId, Bundle params) { events.add(new Pair<>(eventId, params)); }

    public void setUserId(String id) { userId = id; }

    public void setAnalyticsEnabled(boolean enabled) { analyticsEnabled = enabled; }
}
