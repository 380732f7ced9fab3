// Stand-in for Huawei HMS Analytics (not served): there is no SDK log to switch on.
package com.huawei.hms.analytics;

public final class HiAnalyticsTools {
    private HiAnalyticsTools() {
    }

    public static void enableLog() {
    }
}
