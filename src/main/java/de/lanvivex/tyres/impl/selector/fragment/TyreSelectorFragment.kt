/*
 * Shows the tyre selector Compose screen inside a Hilt-injected Fragment and hands it the
 * navigation controller.
 */
package de.lanvivex.tyres.impl.selector.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.NavController
import theme.AutodocTheme
import tyreselector.TyreSelectorScreen
import ui.composeView

@AndroidEntryPoint
class TyreSelectorFragment : Fragment() {

    /**
     * Hilt injects this on attach, and because it is lateinit, any earlier read throws.
     */
    @Inject
    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = composeView(this) {
        AutodocTheme {
            // The screen gets the controller itself, so its navigation goes through this injected
            // instance.
            TyreSelectorScreen(navController)
        }
    }
}
