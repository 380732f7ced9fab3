// Stand-in for Huawei Mobile Services (not served): the stand-in services are always there (0 = available).
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() { return INSTANCE; }

    public int isHuaweiMobileServicesAvailable(Context context) { return 0; }
}
