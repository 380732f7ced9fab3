/*
 * Shows a list of pages and reacts to the view model's state. onViewCreated binds the view model's
 * uiState to the layout and fills the RecyclerView with an adapter whose item clicks go to
 * viewModel.onPageSelected. It then starts two collectors that run only while the view is RESUMED:
 * one shows messages in a snackbar, and one passes destinations to the router. Every onResume asks
 * the view model to load pages again.
 */
package de.lanvivex.aboutpage.fragment.list

import listeners.ItemClickListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.aboutpage.adapter.AboutListAdapter
import app.aboutpage.databinding.FragmentAboutBinding
import de.lanvivex.domain.about.data.PageUI
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.pager.MarginDividerDecoration
import extensions.viewBinding
import io.ParentOwner
import io.LifecycleEventsObserver
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.navigation3.AppRouter
import app.res.StringResources
import androidx.recyclerview.widget.RecyclerView
import about.navigation.Destination
import ui.aboutpage.binding.AppResourceIds
import app.snackbar.SnackbarPresenter
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import app.viewdelegates.FragmentAutoClearedProperty

/**
 * UI layer for "About page"
 * */
@AndroidEntryPoint
class AboutListFragment :
    Hilt_AboutListFragment(AppResourceIds.fragment_about),
    ToolbarHost {

    /**
     * Injected by Hilt and used only in collectRoutes to perform navigation.
     */
    @Inject
    lateinit var router: AppRouter

    /**
     * The initializer delegates to configureToolbar, so the toolbar title comes from the
     * fragment's string resources.
     */
    private val toolbarBinder: ToolbarController = ToolbarBinder(
        this,
        toolbarInitializer = { builder -> configureToolbar(this, builder) },
    )

    internal val binding: FragmentAboutBinding by viewBinding(FragmentAboutBinding::bind)

    /**
     * Assigned anew in setupRecyclerView each time the view is created.
     */
    private var adapter: AboutListAdapter by FragmentAutoClearedProperty()

    // The view model is registered as a lifecycle observer of the fragment
    private val viewModel: AboutViewModel by viewModels<AboutViewModel>().let { viewModelLazy ->
        lifecycle.addObserver(
            LifecycleEventsObserver { viewModelLazy.value as ParentOwner }
        )
        // The observer lambda and this lazy both read the same viewModels() lazy, so they yield
        // one instance. NONE skips locking.
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }

    /**
     * Bind up state to xml
     */
    private fun bindViewState() {
        // The whole uiState object is handed to the layout binding, which reads list data from it
        // directly.
        binding.setListModel(viewModel.uiState)
    }

    /**
     * Setup pages recycler view
     */
    private fun setupRecyclerView() {
        // The first callback argument is ignored, and the item is cast to PageUI, so an item of
        // any other type throws ClassCastException.
        val listener = ItemClickListener { _, page -> viewModel.onPageSelected(page as PageUI) }
        adapter = AboutListAdapter(listener)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setItemDecoration(
            MarginDividerDecoration(binding.recyclerView.context, RecyclerView.VERTICAL)
        )
    }

    /**
     * Observe for messages to display via snack bar
     */
    private fun collectMessages() {
        lifecycleScope.launch {
            viewModel.uiState.message
                .map {
                    // A null or empty message, for example "", is shown as the localized
                    // unknown_error text rather than as a blank snackbar.
                    if (it.isNullOrEmpty()) {
                        getString(StringResources.unknown_error)
                    } else {
                        it
                    }
                }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { message ->
                    SnackbarPresenter.create {
                        // The snackbar is attached to this fragment's root view and anchored.
                        setView(binding.root)
                        setAnchored(true)
                        setMessage(message)
                    }.show()
                }
        }
    }

    /**
     * Collect route commands to handle navigation actions
     */
    private fun collectRoutes() {
        // collectLatest cancels a navigation still running if a new destination arrives.
        // flowWithLifecycle keeps collection paused unless the view is RESUMED.
        lifecycleScope.launch {
            viewModel.uiState.destinations2
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest {
                    // Each emitted destination is routed with its own destinationAlias and params.
                    val destination = it as Destination
                    router.navigate(destination.destinationAlias, destination.params)
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a destination opened by collectRoutes, so
        // the list is reloaded each time.
        viewModel.loadPages()
    }

    /**
     * Binding and adapter setup come before the collectors. The collectors are launched in the
     * fragment's lifecycleScope but are gated by the view lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewState()
        setupRecyclerView()
        collectMessages()
        collectRoutes()
    }

    companion object {
        /**
         * Sets the "About" title on the top app bar.
         */
        private fun configureToolbar(
            fragment: AboutListFragment,
            builder: ToolbarData.Builder,
        ): ToolbarData.Builder {
            // Returns the same builder with the title set, so the caller can keep chaining.
            return builder.setTitle(fragment.getString(StringResources.title_about))
        }
    }
}
