/*
 * Shows a paged video list with a filter strip above it. It connects both RecyclerViews to the
 * view model and turns the view model's state flows into list updates, scroll resets, error
 * snackbars and navigation to the player. onViewCreated sets up the title binding first, then the
 * adapters, then the observers, so the adapters exist before any flow writes into them. Every
 * collector is gated by flowWithLifecycle at RESUMED, so emissions only reach the UI while the
 * fragment is resumed.
 */
package de.lanvivex.video.ui.fragment.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.domain.video.data.VideoUI
import de.lanvivex.video.R
import ui.list.ItemActionListener
import ui.list.PayloadItemAdapter
import ui.list.VideoAdapter
import de.lanvivex.video.adapter.data.FilterItemVideo
import de.lanvivex.video.adapter.data.FooterVideo
import app.video.databinding.VideoListBinding
import app.viewdelegates.FragmentAutoClearedProperty
import io.LifecycleEventsObserver
import io.ParentOwner
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import listeners.ItemClickListener
import app.navigation3.AppRouter
import app.scene.VideoPlayerScene
import app.snackbar.SnackbarPresenter
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import extensions.viewBinding

@AndroidEntryPoint(Fragment::class)
internal class VideoListFragment :
    Hilt_VideoListFragment(R.layout.fragment_video_list),
    ToolbarHost {

    @Inject
    lateinit var router: AppRouter

    private val toolbarController: ToolbarController = ToolbarBinder(this) {
        it.setTitle(getString(R.string.title_video_screen))
    }

    internal val binding: VideoListBinding by viewBinding(VideoListBinding::bind)

    // ViewModel подписывается на жизненный цикл фрагмента через наблюдателя
    val viewModel: VideoListViewModel by run {
        val viewModelLazy = viewModels<VideoListViewModel>()
        // The observer's lambda reads viewModelLazy.value and casts it to ParentOwner. The view
        // model must therefore implement ParentOwner, or the cast throws ClassCastException.
        lifecycle.addObserver(LifecycleEventsObserver { viewModelLazy.value as ParentOwner })
        // The outer lazy only forwards to the same viewModelLazy, so the observer and callers
        // share one view model instance. NONE means the outer lazy adds no locking of its own.
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }

    private var adapter: VideoAdapter by FragmentAutoClearedProperty()

    var adapterFilters: PayloadItemAdapter by FragmentAutoClearedProperty()

    private fun bindTitleState() {
        binding.setViewModel(viewModel.state)
    }

    private fun setupAdapters() {
        adapter = VideoAdapter(
            object : ItemActionListener() {
                override fun onRetry() {
                    viewModel.logVideoListView()
                }

                override fun onVideoClick(clickId: Int, item: VideoUI) {
                    viewModel.onVideoClicked(item)
                }
            }
        )
        binding.recyclerView.adapter = adapter
        binding.filtersBinding.root.isVisible = true
        val filtersRecycler = binding.filtersBinding.recyclerView
        // Filter clicks go through the view model, which owns the selected filter; the adapter
        // itself keeps no selection logic.
        adapterFilters = PayloadItemAdapter(
            object : ItemClickListener {
                override fun onItemClick(clickId: Int, item: Any) {
                    // The cast assumes the filter adapter holds only FilterItemVideo items; a
                    // click on any other item type throws.
                    viewModel.selectFilter(item as FilterItemVideo)
                }
            }
        )
        // Fixed size tells the RecyclerView that adapter changes never resize it, which lets it
        // skip a relayout on each update.
        filtersRecycler.setHasFixedSize(true)
        filtersRecycler.adapter = adapterFilters
    }

    private fun observeItems() {
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits only after all three flows have produced a value, and then again
            // whenever any one of them changes.
            combine(
                viewModel.state.videos,
                viewModel.state.hasNextPage,
                viewModel.state.isLoading
            ) { list: List<Any>, showFooter: Boolean, footerIsLoading: Boolean ->
                buildList {
                    // With three videos, hasNextPage true and isLoading false, the result is the
                    // three videos plus FooterVideo(false). An empty video list gives an empty
                    // result, and the footer is dropped even if another page exists.
                    if (list.isNotEmpty()) {
                        addAll(list)
                        if (showFooter) add(FooterVideo(footerIsLoading))
                    }
                }
            }
                .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { adapter.updateItems(it) }
        }
        // Переводим скролл наверх, когда состояние этого требует
        viewLifecycleOwner.lifecycleScope.launch {
            // Only a true value scrolls to the top and hides the empty message; false values are
            // ignored.
            viewModel.state.carChanged
                .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { shouldScrollTop ->
                    if (shouldScrollTop) {
                        binding.recyclerView.scrollToPosition(0)
                        viewModel.hideEmptyMessage()
                    }
                }
        }
    }

    private fun observeNavigation() {
        lifecycleScope.launch {
            viewModel.state.destinations
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { command ->
                    when (command) {
                        is VideoListDestination.Open -> {
                            // The player scene receives the selected video id in its extras under
                            // this key.
                            val extras = bundleOf("ARG_VIDEO_ID" to command.videoId)
                            router.push(VideoPlayerScene(extras))
                        }
                    }
                }
        }
    }

    private fun observeMessages() {
        lifecycleScope.launch {
            viewModel.state.message.map {
                // A null or empty message becomes the generic unknown-error text, so every
                // emission still shows a snackbar.
                if (it.isNullOrEmpty()) {
                    getString(R.string.unknown_error)
                } else {
                    it
                }
            }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { text ->
                    val snackbar = SnackbarPresenter.create {
                        // The snackbar is anchored to this fragment's root view and styled as an
                        // error.
                        setView(binding.root)
                        setError(true)
                        setMessage(text)
                    }
                    snackbar.show()
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTitleState()
        setupAdapters()
        observeItems()
        observeMessages()
        // Navigation is observed last, after the list and message collectors have started.
        observeNavigation()
    }
}
