/*
 * Hosts a Compose screen that shows CountryConfirmRoute, wrapped in the app theme and a window
 * width size class, and backed by a ProjectListViewModel. When the route calls its navigation
 * callback, the activity starts another activity by class name and finishes itself.
 */
package de.lanvivex.country.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import app.theme.AppTheme
import app.navigation3.FragmentNavigator
import app.theme.ProvideWindowWidthSizeClass
import country.confirm.CountryConfirmRoute
import country.confirm.ProjectListViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.LifecycleEventsObserver

@AndroidEntryPoint
class CountryConfirmActivity : Hilt_CountryConfirmActivity() {

    /**
     * The view model is created lazily, and a lifecycle observer registered at construction reads
     * it on lifecycle events, so it exists before the screen first uses it.
     */
    private val viewModel: ProjectListViewModel by run {
        val lazyViewModel = viewModels<ProjectListViewModel>()
        // Hooks the view model into this screen's lifecycle
        lifecycle.addObserver(LifecycleEventsObserver { lazyViewModel.value })
        // NONE skips locking, so this delegate must only be read from one thread.
        lazy(LazyThreadSafetyMode.NONE) { lazyViewModel.value }
    }

    @Composable
    private fun render() = ProvideWindowWidthSizeClass {
        AppTheme {
            CountryConfirmRoute(navigateToMainActivity = { openMainScreen() }, viewModel = viewModel)
        }
    }

    private fun openMainScreen() {
        val intent = Intent()
        // CLEAR_TOP drops activities above an existing instance of the target, SINGLE_TOP reuses
        // that instance when it is on top, and NO_ANIMATION suppresses the transition.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
        )
        FragmentNavigator.launchActivity(
            context = this,
            classpath = "de.lanvivex.gmbh.ui.activity.MainActivity",
            intent = intent,
        )
        // Finishing keeps this screen out of the back stack once the next activity starts.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is set before super.onCreate, with a transparent dark status bar.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT))
        super.onCreate(savedInstanceState)
        setContent { render() }
    }
}
