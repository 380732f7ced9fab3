// Stand-in for Huawei HMS push (not served): a push message, its data taken from the extras it arrives with.
package com.huawei.hms.push;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle extras;

    public RemoteMessage(Bundle extras) { this.extras = extras; }

    public String getFrom() { return extras.getString("from"); }

    public Map<String, String> getDataOfMap() {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            if (!key.equals("from")) data.put(key, String.valueOf(extras.get(key)));
        }
        return data;
    }
}
