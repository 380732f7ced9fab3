/*
 * Shows a club's videos in a RecyclerView, driven by flows on ClubVideoListViewModel's state.
 * onViewCreated binds the state to the layout, installs the adapter, then starts collectors for
 * list items, messages and navigation actions. Each collector runs only while the view lifecycle
 * is at least RESUMED. Items are wrapped with a header and an optional footer before reaching the
 * adapter. Navigation actions push a player scene through the injected router, and messages become
 * snackbars.
 */
package de.lanvivex.video.ui.fragment.club

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.domain.video.data.VideoUI
import de.lanvivex.ui.component.toolbar.ToolbarData
import de.lanvivex.video.R
import ui.list.ItemActionListener
import ui.list.VideoAdapter
import de.lanvivex.video.adapter.data.ClubHeaderVideo
import de.lanvivex.video.adapter.data.FooterVideo
import app.video.databinding.VideoListBinding
import viewmodel.resolveViewModel
import io.LifecycleEventsObserver
import io.ParentOwner
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import navigation.ClubNavigationAction
import app.navigation3.AppRouter
import app.scene.VideoPlayerScene
import app.snackbar.SnackbarPresenter
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import extensions.viewBinding
import app.viewdelegates.FragmentAutoClearedProperty
import viewmodel.ClubVideoListViewModel

@AndroidEntryPoint
class ClubVideoListFragment : Hilt_ClubVideoListFragment(R.layout.fragment_video_list), ToolbarHost {
    /**
     * configureToolbar is passed as the callback that fills the toolbar builder.
     */
    private val toolbar: ToolbarController = ToolbarBinder(fragment = this, toolbarInitializer = ::configureToolbar)

    @Inject
    lateinit var router: AppRouter

    internal val binding by viewBinding(VideoListBinding::bind)

    // The view model is resolved lazily; the fragment's lifecycle events are forwarded to it.
    private val viewModel: ClubVideoListViewModel by run {
        val viewModelLazy = viewModels<ClubVideoListViewModel>()
        // The observer is registered during construction, before the view model is first read, and
        // it resolves through the same viewModelLazy as the property below.
        lifecycle.addObserver(LifecycleEventsObserver { resolveViewModel(viewModelLazy) as ParentOwner })
        // Unsynchronized lazy: every read in this class happens on the main thread, from lifecycle
        // callbacks or lifecycleScope coroutines.
        lazy(LazyThreadSafetyMode.NONE) { resolveViewModel(viewModelLazy) }
    }

    /**
     * Assigned in setupAdapter each time the view is created; the items collector reads it, so it
     * must be set first.
     */
    private var adapter: VideoAdapter by FragmentAutoClearedProperty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindState()
        // Must run before observeItems, whose collector calls adapter.updateItems.
        setupAdapter()
        observeItems()
        observeMessages()
        observeUiState()
    }

    private fun bindState() {
        binding.setViewModel(viewModel.state)
    }

    private fun setupAdapter() {
        // Clicks and retries only go to the view model; any navigation comes back through
        // navigationActions.
        adapter = VideoAdapter(object : ItemActionListener() {
            override fun onRetry() {
                viewModel.retry()
            }

            override fun onVideoClick(position: Int, item: VideoUI) {
                viewModel.openVideo(item)
            }
        })
        binding.recyclerView.adapter = adapter
    }

    fun observeItems() {
        // The scope is the fragment's, but flowWithLifecycle ties collection to the view
        // lifecycle, stopping below RESUMED and restarting on resume.
        lifecycleScope.launch {
            // combine emits once all three flows have emitted. Empty item lists are filtered out,
            // so the adapter keeps its last list. With items [a, b], showFooter true and loading
            // false, the adapter gets [header, a, b, footer(loading = false)].
            combine(
                viewModel.state.items.filter { it.isNotEmpty() },
                viewModel.state.showFooter,
                viewModel.state.loading
            ) { items, showFooter, isLoading ->
                buildList {
                    add(ClubHeaderVideo())
                    addAll(items)
                    if (showFooter) {
                        add(FooterVideo(loading = isLoading))
                    }
                }
            }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { adapter.updateItems(it) }
        }
    }

    private fun observeUiState() {
        lifecycleScope.launch {
            viewModel.state.navigationActions
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { action ->
                    when (action) {
                        is ClubNavigationAction.OpenVideo -> {
                            // The video id travels to the player scene under this key in its
                            // arguments bundle.
                            val args = bundleOf("ARG_VIDEO_ID" to action.videoId)
                            router.push(VideoPlayerScene(args))
                        }
                    }
                }
        }
    }

    private fun observeMessages() {
        lifecycleScope.launch {
            // A null or empty message is shown as the unknown_error string, so a snackbar never
            // appears blank.
            viewModel.state.message
                .map { message: String? -> if (message.isNullOrEmpty()) getString(R.string.unknown_error) else message }
                .flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.RESUMED
                )
                .collectLatest { text ->
                    SnackbarPresenter.create {
                        // The snackbar is attached to this fragment's root view.
                        setView(binding.root)
                        setMessage(text)
                    }.show()
                }
        }
    }

    private fun configureToolbar(builder: ToolbarData.Builder) = with(builder) {
        // The title comes from resources, so it follows the device locale.
        setTitle(getString(R.string.title_video_screen))
    }
}
