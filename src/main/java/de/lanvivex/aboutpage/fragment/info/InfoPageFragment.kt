/*
 * Fills the about page from AboutViewModel and keeps it updated. onViewCreated binds the view
 * model's state to the layout, then starts two collectors: one pushes a resolved title into the
 * toolbar, the other shows each message in a snackbar. Tab selections go back to the view model as
 * a position.
 */
package de.lanvivex.aboutpage.fragment.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import dagger.hilt.android.AndroidEntryPoint
import app.aboutpage.databinding.FragmentAboutPageBinding
import io.LifecycleEventsObserver
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ui.aboutpage.binding.AppResourceIds
import app.resources7.ResourceIds
import app.snackbar.SnackbarPresenter
import app.input.TabSelectionListener
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import extensions.viewBinding

@AndroidEntryPoint
class InfoPageFragment :
    Hilt_InfoPageFragment(AppResourceIds.fragment_about_page), ToolbarHost {
    private val binding by viewBinding(FragmentAboutPageBinding::bind)
    /**
     * The lambda given to the observer reads viewModelLazy.value, so whenever the observer invokes
     * it the view model is created, even before other code touches viewModel.
     * LazyThreadSafetyMode.NONE assumes access only from the main thread.
     */
    val viewModel: AboutViewModel by run {
        val viewModelLazy = viewModels<AboutViewModel>()
        // The view model is told about the fragment's lifecycle events
        lifecycle.addObserver(LifecycleEventsObserver { viewModelLazy.value })
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }
    private val toolbarHelper: ToolbarController = ToolbarBinder(this) { it }

    fun toolbarController(): ToolbarController {
        return toolbarHelper
    }

    private fun updateContent() {
        binding.setAboutInfo(viewModel.state)
    }

    fun observeTitle() {
        // Collection runs in the fragment's scope but pauses whenever the view lifecycle drops
        // below RESUMED, and restarts when it resumes.
        lifecycleScope.launch {
            viewModel.state.title
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .map { (title, stringRes) ->
                    // A blank title falls back to the string resource, -1 meaning there is none
                    if (title.isBlank()) {
                        if (stringRes != -1) requireContext().getString(stringRes) else ""
                    } else {
                        title
                    }
                }
                .collectLatest(toolbarController()::setTitle)
        }
    }

    private fun observeErrors() {
        lifecycleScope.launch {
            viewModel.state.message
                .map { if (it.isNullOrEmpty()) getString(ResourceIds.unknown_error) else it }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { message ->
                    SnackbarPresenter.create {
                        setView(binding.root)
                        setAnchored(true)
                        setMessage(message)
                    }.show()
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is only usable once the view exists, so this setup runs here and not
        // earlier.
        updateContent()
        observeTitle()
        observeErrors()
        binding.tabs.addOnTabSelectedListener(object : TabSelectionListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab and a fixed id string go to the collector before the view model hears
                // the new position.
                AsmCollector.handleTabSelect(tab, "74549657-cacb-455f-a390-7586a1792733")
                viewModel.setPosition(tab.position)
            }
        })
    }
}
