// Stand-in for Huawei AGConnect core (not served): builds the app's AGConnect options from
// assets/agconnect-services.json, as the SDK does.
package com.huawei.agconnect;

import android.content.Context;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

public class AGConnectOptionsBuilder {
    public AGConnectOptions build(Context context) {
        JSONObject config = new JSONObject();
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception ignored) {
            // No services file: every value reads as absent.
        }
        return new AGConnectOptions(config);
    }
}
