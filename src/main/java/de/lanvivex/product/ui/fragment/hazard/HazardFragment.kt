/*
 * Hosts the hazard screen: it binds the view model's hazardState to the layout, shows each emitted
 * message as a snackbar and turns a NavigateBack event into navigateToNext. Both the toolbar close
 * icon and the system back button call viewModel.onCloseRequested, so each exit goes through the
 * view model first. Back handling, showContent and navigateToNext are all forwarded to one
 * BackPressDelegate.
 */
package de.lanvivex.product.ui.fragment.hazard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import backpress.BackPressDelegate
import backpress.BackPressOwner
import app.input.LinkClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding3.FragmentHazardBinding
import de.lanvivex.ui.component.toolbar.ToolbarData
import io.ParentOwner
import io.LifecycleEventsObserver
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.AppLogger
import app.navigation4.NavigationAction
import product.R
import app.navigation3.AppRouter
import app.snackbar.SnackbarBuilder2
import toolbar.ToolbarBinder
import toolbar.ToolbarOwner
import uikit.R as UiR
import extensions.viewBinding
import viewmodel.resolveViewModel

@AndroidEntryPoint
class HazardFragment : Hilt_HazardFragment(R.layout.fragment_hazard), BackPressOwner, ToolbarOwner {

    /**
     * Shared delegate behind the three BackPressOwner overrides at the end of the class.
     */
    private val helper = BackPressDelegate()
    /**
     * The title falls back to an empty string when the argument is missing or not a String.
     */
    private val toolbarDelegate: ToolbarBinder = ToolbarBinder(this) { builder: ToolbarData.Builder ->
        builder.setTitle(title ?: "")
            .setNavigationIconInt(UiR.drawable.ic_close_cross)
            .setNavigationClick(object : LinkClickListener {
                override fun onLinkClick(view: View?) {
                    // Same handler as the system back press set up in onViewCreated.
                    viewModel.onCloseRequested()
                }
            })
    }

    @Inject
    lateinit var router: AppRouter

    private val binding by viewBinding(FragmentHazardBinding::bind)

    // The view model is attached to the fragment lifecycle before it is first read.
    private val viewModel by run {
        val viewModelLazy = viewModels<HazardViewModel>()
        // Registered during construction, so the observer sees lifecycle events from the start; on
        // each event it resolves the same lazily created view model.
        lifecycle.addObserver(LifecycleEventsObserver { resolveViewModel(viewModelLazy) as ParentOwner })
        // No synchronization, so the view model must only be read from one thread.
        lazy(LazyThreadSafetyMode.NONE) { resolveViewModel(viewModelLazy) }
    }
    /**
     * Read once; the safe cast gives null for an absent or non-String value.
     */
    private val title by lazy { arguments?.get("hazard_info_title") as? String }

    private fun bindViewState() {
        binding.setHazardItem(viewModel.hazardState)
    }

    fun observeSubmitState() {
        lifecycleScope.launch {
            // Collection runs only while the view lifecycle is at least RESUMED and restarts when
            // it returns there.
            viewModel.hazardState.messages
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { label ->
                    SnackbarBuilder2(binding.root, text = label.toString()).show()
                }
        }
    }

    private fun observeNavigationEvents() {
        lifecycleScope.launch {
            viewModel.hazardState.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { destination ->
                    AppLogger.debug(this::class.java.simpleName, "observeNavigationEvents, destination? - $destination")
                    // A null destination is logged and skipped; of the non-null actions only
                    // NavigateBack leads anywhere.
                    if (destination == null) {
                        AppLogger.debug(this::class.java.simpleName, "there is no destination appeared")
                        return@collectLatest
                    }

                    if (destination is NavigationAction.NavigateBack) {
                        navigateToNext()
                    }
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding comes first so the layout has state before any collector runs.
        bindViewState()
        observeSubmitState()
        observeNavigationEvents()
        // Tied to the fragment lifecycle rather than the view lifecycle.
        handleBackPress(requireActivity(), lifecycle) { viewModel.onCloseRequested() }
    }


    companion object {}

    override fun showContent() {
        helper.showContent()
    }

    override fun navigateToNext() {
        helper.navigateToNext()
    }

    override fun handleBackPress(
        fragmentActivity: FragmentActivity,
        lifecycle: Lifecycle,
        onBackPressed: () -> Unit
    ) {
        helper.handleBackPress(fragmentActivity, lifecycle, onBackPressed)
    }
}
