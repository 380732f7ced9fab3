// Stand-in for the New Relic agent (not served): the navigation call passes straight through to the NavController.
package com.newrelic.agent.android.instrumentation.androidx.navigation;

import androidx.navigation.NavController;

public final class NavigationController {
    private NavigationController() {
    }

    public static boolean popBackStack(NavController navController) { return navController.popBackStack(); }
}
