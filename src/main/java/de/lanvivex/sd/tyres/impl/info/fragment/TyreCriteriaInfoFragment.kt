/*
 * Shows the criteria info Compose screen inside a fragment under the app theme, and hands its only
 * navigation, going back, to the injected router's doBack.
 */
package de.lanvivex.sd.tyres.impl.info.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import composeFragment.composeInFragment
import app.theme.AppTheme
import app.navigation3.AppRouter
import tyres.info.compose.CriteriaInfoScreen
import javax.inject.Inject

class TyreCriteriaInfoFragment : Hilt_TyreCriteriaInfoFragment() {

    /**
     * Must be set before onCreateView runs, because composing the screen reads it to build the
     * bound back reference.
     */
    @Inject
    lateinit var navController: AppRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = composeInFragment {
        AppTheme {
            CriteriaInfoScreen(navigateBack = navController::doBack)
        }
    }
}
