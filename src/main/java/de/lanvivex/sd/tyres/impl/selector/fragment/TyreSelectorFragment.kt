/*
 * Shows the tyre selector screen inside a Hilt-injected fragment. onCreateView returns a
 * ComposeView built by composeInFragment, whose content wraps TyreSelectorRoute in AppTheme. The
 * route gets a back callback and a navigate callback, both of which forward to the injected
 * AppRouter, and it uses the fragment as its view model store owner. Both callbacks read the
 * lateinit navController, so they depend on Hilt having injected it first.
 */
package de.lanvivex.sd.tyres.impl.selector.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import composeFragment.composeInFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation4.NavigationAction
import app.navigation3.AppRouter
import tyre.selector.route.TyreSelectorRoute
import app.theme.AppTheme

@AndroidEntryPoint
class TyreSelectorFragment : Hilt_TyreSelectorFragment() {

    @Inject
    lateinit var navController: AppRouter

    @Composable
    private fun onCreateViewContent(fragment: TyreSelectorFragment) {
        AppTheme {
            innerContent(fragment)
        }
    }

    @Composable
    private fun innerContent(fragment: TyreSelectorFragment) {
        // Keyed on the router, so the same back callback instance is kept across recompositions
        // and is rebuilt only if the router reference changes.
        val doBackFunction: () -> Unit = remember(fragment.navController) {
            DoBackFunction(fragment.navController)
        }
        TyreSelectorRoute(
            doBack = doBackFunction,
            navigate = { action -> navigateTo(fragment, action) },
            viewModelStoreOwner = fragment
        )
    }

    private class DoBackFunction(private val navController: AppRouter) : () -> Unit {
        override fun invoke(): Unit = navController.doBack()
    }

    private fun navigateTo(fragment: TyreSelectorFragment, it: NavigationAction.NavigateTo) {
        fragment.navController.navigate(it.alias, it.arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        val fragment = this
        return composeInFragment {
            onCreateViewContent(fragment)
        }
    }
}
