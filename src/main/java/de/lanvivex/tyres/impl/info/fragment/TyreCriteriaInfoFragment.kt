/*
 * Hosts Compose content in a Fragment, and that content is only a themed back handler bound to the
 * injected navigation controller.
 */
package de.lanvivex.tyres.impl.info.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import criteriainfo.BackHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.NavController
import theme.AutodocTheme
import ui.composeView

@AndroidEntryPoint
class TyreCriteriaInfoFragment : Fragment() {

    /**
     * Hilt fills this lateinit field on attach, so reading it earlier throws.
     */
    @Inject
    lateinit var navController: NavController

    /**
     * The inflater and container are unused because the view is built by composeView, which runs
     * after attach so navController is already set.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = composeView(this) {
        AutodocTheme {
            // Back navigation goes through the injected controller with its default argument
            BackHandler(navController::doBack)
        }
    }
}
