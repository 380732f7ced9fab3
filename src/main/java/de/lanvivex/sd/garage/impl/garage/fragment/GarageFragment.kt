package de.lanvivex.sd.garage.impl.garage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.navigation4.NavigationAction
import composeFragment.composeInFragment
import app.theme.AppTheme
import app.garage.compose.GarageRoute
import app.navigation3.AppRouter
import javax.inject.Inject

class GarageFragment : Hilt_GarageFragment() {

    /**
     * Hilt injects this during attach, before onCreateView runs, so the router references below
     * are already initialized.
     */
    @Inject
    lateinit var navController: AppRouter

    /**
     * Route events map onto the router: back pops, and NavigateTo passes alias and arguments
     * through unchanged.
     */
    private fun handleRouteEvent(event: NavigationAction) {
        when (event) {
            is NavigationAction.NavigateBack ->
                navController.doBack()
            is NavigationAction.NavigateTo ->
                navController.navigate(event.alias, event.params)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = composeInFragment {
        AppTheme {
            GarageRoute(
                navigateBack = navController::doBack,
                navigate = ::handleRouteEvent,
            )
        }
    }
}
