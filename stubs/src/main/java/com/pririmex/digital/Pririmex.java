// Stand-in for the Pririmex survey SDK (not served): keeps the screens and properties it is given, so that a test can
// see what went out; initialisation completes at once, no project target passes, so no survey is ever shown.
package com.pririmex.digital;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Pririmex {
    private static final Pririmex INSTANCE = new Pririmex();

    public final List<String> viewVisits = new ArrayList<>();
    private final Properties properties = new Properties();

    private Pririmex() {
    }

    public static Pririmex instance() { return INSTANCE; }

    public Properties getProperties() { return properties; }

    public void initializeProject(String brand, String projectId, Context context,
                                  IPririmexProjectInitializationCallback callback) {
        callback.onInitialized();
    }

    public void evaluateProject(IPririmexProjectEvaluationCallback callback) {
        callback.onEvaluated(Collections.emptyMap());
    }

    public void registerViewVisit(String screenName) { viewVisits.add(screenName); }

    public void displayTarget(Context context, String surveyUrl) {
    }
}
