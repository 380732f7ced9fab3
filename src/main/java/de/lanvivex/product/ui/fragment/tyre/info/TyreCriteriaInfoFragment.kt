/*
 * Hosts TyreCriteriaInfoScreen in a ComposeView, inside AppTheme and ScreenSurface, and hands back
 * navigation to the injected NavController.
 */
package de.lanvivex.product.ui.fragment.tyre.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import compose.composeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.NavController
import surface.ScreenSurface
import app.theme.AppTheme
import tyrecriteria.TyreCriteriaInfoScreen

@AndroidEntryPoint
class TyreCriteriaInfoFragment : Hilt_TyreCriteriaInfoFragment() {

    /**
     * Hilt injects this before onCreateView uses it, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = composeView(this) {
        AppTheme {
            ScreenSurface {
                // The bound reference makes each back action call doBack on this fragment's
                // controller.
                TyreCriteriaInfoScreen(navController::doBack)
            }
        }
    }
}
