// Stand-in for the New Relic agent (not served): passes straight through to JSONObject.toString().
package com.newrelic.agent.android.instrumentation;

import org.json.JSONObject;

public final class JSONObjectInstrumentation {
    private JSONObjectInstrumentation() {
    }

    public static String toString(JSONObject json) { return json.toString(); }
}
