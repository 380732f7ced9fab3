// Stand-in for Huawei HMS push registration (not served): hands the app a push token, made once per install and
// kept in the app's preferences.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class HmsInstanceId {
    private final SharedPreferences prefs;

    private HmsInstanceId(Context context) {
        prefs = context.getSharedPreferences("hms_instance_id", Context.MODE_PRIVATE);
    }

    public static HmsInstanceId getInstance(Context context) { return new HmsInstanceId(context); }

    public synchronized String getToken(String appId, String scope) {
        String token = prefs.getString(scope, null);
        if (token == null) {
            token = "hms-" + UUID.randomUUID();
            prefs.edit().putString(scope, token).apply();
        }
        return token;
    }
}
