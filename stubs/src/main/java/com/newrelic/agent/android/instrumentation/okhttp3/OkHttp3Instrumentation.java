// Stand-in for the New Relic agent (not served): builds the OkHttp request unchanged.
package com.newrelic.agent.android.instrumentation.okhttp3;

import okhttp3.Request;

public final class OkHttp3Instrumentation {
    private OkHttp3Instrumentation() {
    }

    public static Request build(Request.Builder builder) { return builder.build(); }
}
