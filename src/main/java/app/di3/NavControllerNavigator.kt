package app.di3

import app.navigation.destinations.NavResult

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

import app.viewmodel.i0_2
import app.viewmodel.n1_2
import app.viewmodel.p1_2
import app.viewmodel.z1_2

class NavControllerNavigator(
    private val navController: i0_2
) : Navigator {

    /**
     * n1_2 controllers go through the New Relic NavigationController wrapper; every other
     * controller calls P() directly.
     */
    override fun popBackStack(): Boolean =
        when (navController) {
            is n1_2 ->
                NavigationController.popBackStack(navController)
            else -> navController.P()
        }

    override fun navigate(
        direction: NavResult,
        options: p1_2?,
        extras: z1_2.a_2?
    ) {
        // Only the route of the NavResult is passed on. Options and extras may be null.
        navController.M(direction.route, options, extras)
    }
}
