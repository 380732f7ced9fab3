/*
 * Fragment that shows the country selection route in Compose, using a lifecycle-bound
 * SolsaRiaViewModel and an injected AppRouter for navigation. A selected item is sent back as a
 * result through CountrySelectScreen before the router navigates back.
 */
package de.lanvivex.country.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.theme.AppTheme
import app.navigation3.AppRouter
import app.solsaria.SolsaRiaViewModel
import app.solsaria.countrySelectRoute
import app.theme.ProvideWindowWidthSizeClass
import composeFragment.composeInFragment
import country.select2.CountrySelectScreen
import dagger.hilt.android.AndroidEntryPoint
import io.LifecycleEventsObserver
import javax.inject.Inject

@AndroidEntryPoint
class CountrySelectFragment : Hilt_CountrySelectFragment() {

    /**
     * Same lazy pattern as the activity: the observer reads the view model on lifecycle events,
     * and NONE means it must stay on one thread.
     */
    private val viewModel: SolsaRiaViewModel by run {
        val lazyViewModel = viewModels<SolsaRiaViewModel>()
        // Hooks the view model into this screen's lifecycle
        lifecycle.addObserver(LifecycleEventsObserver { lazyViewModel.value })
        lazy(LazyThreadSafetyMode.NONE) { lazyViewModel.value }
    }

    @Composable
    private fun render() = ProvideWindowWidthSizeClass {
        AppTheme {
            countrySelectRoute(
                onBackPressed = navController::doBack,
                onProjectSelected = {
                    CountrySelectScreen(this@CountrySelectFragment).sendResult(it)
                    navController.onBackPressed()
                },
                viewModel = viewModel,
            )
        }
    }

    /**
     * Hilt fills this field when the fragment attaches, which is before onCreateView builds the
     * content.
     */
    @Inject
    lateinit var navController: AppRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = composeInFragment { render() }
}
