package app.di3

import spec.NavRoute

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

class NavControllerNavigator(
    private val navController: NavController
) : Navigator {

    /**
     * NavHostController instances go through the New Relic NavigationController wrapper; every
     * other controller calls popBackStack() directly.
     */
    override fun popBackStack(): Boolean =
        when (navController) {
            is NavHostController ->
                NavigationController.popBackStack(navController)
            else -> navController.popBackStack()
        }

    override fun navigate(
        direction: NavRoute,
        options: NavOptions?,
        extras: androidx.navigation.Navigator.Extras?
    ) {
        // Only the route of the NavRoute is passed on. Options and extras may be null.
        navController.navigate(direction.route, options, extras)
    }
}
