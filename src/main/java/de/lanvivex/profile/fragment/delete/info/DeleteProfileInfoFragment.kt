/*
 * Shows the information screen before profile deletion by binding DeleteProfileViewModel state
 * into a data-bound layout and titling the toolbar from it. Navigation requests from the view
 * model are collected only while the view is resumed and are passed to AppRouter. The button calls
 * confirmDelete, and each resume records a screen view.
 */
package de.lanvivex.profile.fragment.delete.info

import android.os.Bundle
import android.view.View
import analytics5.AnalyticsController
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import io.ParentOwner
import io.LifecycleEventsObserver
import dispatchers.DispatcherProvider
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DeleteProfileInfoBinding
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.extensions.setOnClickAction
import extensions.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import app.navigation4.NavigationAction
import profileres.R
import app.navigation3.AppRouter
import app.screen.ScreenInfo2
import app.account.kit.DeleteProfileKit
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import app.ui.extensions.launchWhenAttached

@AndroidEntryPoint
class DeleteProfileInfoFragment :
    Hilt_DeleteProfileInfoFragment(R.layout.fragment_delete_profile_info),
    ToolbarHost {

    private val toolbarDelegate: ToolbarController = ToolbarBinder(this) { configureToolbar(it) }

    private val binding: DeleteProfileInfoBinding by viewBinding(DeleteProfileInfoBinding::bind)

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var analytics: AnalyticsController

    // The view model is also registered as an observer of the fragment lifecycle
    private val viewModel: DeleteProfileViewModel by run {
        val viewModelLazy = viewModels<DeleteProfileViewModel>()
        // The observer gets a lambda, not the view model itself, and that lambda casts the view
        // model to ParentOwner, so the view model must implement ParentOwner or the cast throws
        // when the lambda runs.
        lifecycle.addObserver(LifecycleEventsObserver { viewModelLazy.value as ParentOwner })
        // NONE skips synchronisation, so viewModel must be read from one thread only, as these
        // main-thread fragment callbacks do.
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }
    private val helper: ScreenInfo2 = DeleteProfileKit()

    private fun bindState() {
        binding.setDeleteInfo(viewModel.state)
    }

    private fun observeNavigation() {
        lifecycleScope.launch {
            // With RESUMED, collection stops when the view pauses and restarts on resume;
            // collectLatest cancels a running handler when a newer destination arrives.
            viewModel.state.destinations
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { destination ->
                    Logger.debug(this::class.java.simpleName, "observeNavigationEvents, destination? - $destination")
                    // Only NavigateTo and NavigateBack are acted on; any other action is ignored.
                    when (destination) {
                        is NavigationAction.NavigateTo -> {
                            router.navigate(destination.alias, destination.arguments)
                        }
                        is NavigationAction.NavigateBack -> router.back()
                        else -> Unit
                    }
                }
        }
    }

    private fun trackScreenView() {
        analytics.trackScreen(helper)
    }

    /**
     * Click handler for btnResetPass; it forwards to confirmDelete on the view model.
     */
    private fun onResetPasswordClick() {
        viewModel.confirmDelete()
    }

    override fun onResume() {
        super.onResume()

        // Tracking is skipped when view is null; otherwise it is handed to launchWhenAttached with
        // the main dispatcher.
        view?.launchWhenAttached(dispatcher = dispatcherProvider.main()) {
            trackScreenView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindState()
        observeNavigation()
        binding.btnResetPass.setOnClickAction {
            onResetPasswordClick()
        }
    }

    /**
     * Reads the title's current value when the builder is invoked, so a null title becomes an
     * empty string and later title changes are not picked up by this call.
     */
    private fun configureToolbar(builder: ToolbarData.Builder): ToolbarData.Builder =
        builder
            .setNavigationIconInt(uikit.R.drawable.ic_arrow_toolbar)
            .setTitle(viewModel.state.title.value.orEmpty())
}
