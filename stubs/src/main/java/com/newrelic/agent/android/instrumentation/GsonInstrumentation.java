// Stand-in for the New Relic agent (not served): the Gson calls pass straight through to Gson.
package com.newrelic.agent.android.instrumentation;

import com.google.gson.Gson;
import java.io.Reader;
import java.lang.reflect.Type;

public final class GsonInstrumentation {
    private GsonInstrumentation() {
    }

    public static String toJson(Gson gson, Object src) { return gson.toJson(src); }

    public static <T> T fromJson(Gson gson, String json, Type typeOfT) { return gson.fromJson(json, typeOfT); }

    public static <T> T fromJson(Gson gson, Reader json, Class<T> classOfT) { return gson.fromJson(json, classOfT); }
}
