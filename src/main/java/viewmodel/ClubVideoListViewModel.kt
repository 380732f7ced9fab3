/*
 * Loads one article's videos page by page and exposes them through a State made of flows, which
 * the shared list layout reads. onCreate fetches the first page and retry fetches the page that is
 * due. Each load sets an indicator, appends the page to the list, moves currentPage on while more
 * pages remain and emits any error message. Opening a video tracks the click, raises the video's
 * count in the repository and then emits a navigation action.
 */
package viewmodel

import androidx.lifecycle.SavedStateHandle
import app.analytics.tracking4.AnalyticsTracker
import de.lanvivex.domain.video.data.VideoUI
import de.lanvivex.video.adapter.data.FilterItemVideo
import de.lanvivex.video.ui.fragment.list.VideoListViewModel
import dispatchers.DispatcherProvider
import io.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import navigation.ClubNavigationAction
import video.repository.VideoRepository

/**
 * The club's video list of one product: the videos of the article whose screen opened it (its "productId"
 * argument), page by page.
 */
class ClubVideoListViewModel(
    private val videoRepository: VideoRepository,
    private val analyticsTracker: AnalyticsTracker,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider, analyticsTracker, savedStateHandle) {

    /**
     * Read once at construction. Any Number stored under the key is widened to Long, while a
     * missing key or a non-number value gives null, and that null is passed on to every repository
     * and tracker call.
     */
    private val articleId: Long? = (savedStateHandle.get<Any>(ARG_PRODUCT_ID) as? Number)?.toLong()

    /**
     * The screen shares the video list's layout, whose binding reads a [VideoListViewModel.ListState].
     */
    class State : VideoListViewModel.ListState {
        val items = MutableStateFlow<List<VideoUI>>(emptyList())
        val showFooter = MutableStateFlow(false)
        val loading = MutableStateFlow(false)
        // With extraBufferCapacity 1, tryEmit succeeds while a collector is still busy with one
        // earlier value; when no collector is present, the value is not kept.
        val navigationActions = MutableSharedFlow<ClubNavigationAction>(extraBufferCapacity = 1)
        // The page the next load fetches, starting at 1; it rises only after a successful page
        // that has more pages after it.
        val currentPage = MutableStateFlow(FIRST_PAGE)
        override val message = MutableSharedFlow<String>(extraBufferCapacity = 1)
        override val progress = MutableStateFlow(false)
        // These ListState members are read-only views of the mutable flows above, so the layout
        // sees whatever the view model writes.
        override val videos: StateFlow<List<VideoUI>> get() = items
        override val hasNextPage: StateFlow<Boolean> get() = showFooter
        override val isLoading: StateFlow<Boolean> get() = loading
        override val destinations: SharedFlow<Any> get() = navigationActions
        override val carChanged = MutableStateFlow(false)
        override val filters = MutableStateFlow<List<FilterItemVideo>>(emptyList())
    }

    val state = State()

    override fun onCreate() {
        super.onCreate()
        // Runs once per onCreate; because the list is still empty, this first load shows the full
        // progress indicator.
        loadVideos()
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.trackVideoManualsProductTitle()
    }

    /**
     * The footer's retry: loads the page that is due (the next one, or the one that failed).
     */
    fun retry() {
        // currentPage already points at the page due, so subtracting one reports the last page
        // loaded: after pages 1 and 2 load with more remaining, currentPage is 3 and the tracker
        // gets 2.
        analyticsTracker.trackNextPage(FILTER_PRODUCT, state.currentPage.value - 1, articleId)
        loadVideos()
    }

    private fun loadVideos() {
        // The body runs on the IO dispatcher and writes the flows from there, which StateFlow and
        // tryEmit allow from any thread.
        launchWithErrorLogging(dispatchers.io()) {
            // The full progress indicator only for the first page; later pages show the footer's loading.
            if (state.items.value.isEmpty()) state.progress.value = true else state.loading.value = true
            val result = videoRepository.fetchArticleVideos(state.currentPage.value, articleId)
            result.onSuccess { page ->
                if (state.currentPage.value < page.pagination.totalPages) {
                    // Advances only when pages remain: with totalPages 3, loading page 2 raises it
                    // to 3 and keeps the footer, while loading page 3 leaves it at 3 and hides the
                    // footer.
                    state.currentPage.value++
                    state.showFooter.value = true
                } else {
                    state.showFooter.value = false
                }
                // Appends instead of replacing, so the list grows across pages; the StateFlow
                // receives a new list, so observers see the change.
                state.items.value += page.list
            }
            // A failure leaves currentPage unchanged, so the next retry asks for the same page;
            // only a non-null exception message is emitted.
            result.exceptionOrNull()?.message?.let { state.message.tryEmit(it) }
            // Both indicators are cleared after success and failure alike, whichever of the two
            // was set.
            state.loading.value = false
            state.progress.value = false
        }
    }

    fun openVideo(video: VideoUI) {
        // Tracked synchronously, before the coroutine starts, so the click is recorded even if the
        // work below fails.
        analyticsTracker.trackVideoClick(FILTER_PRODUCT, articleId)
        launchWithErrorLogging(dispatchers.io()) {
            videoRepository.incrementVideo(video.id)
            // Emitted only after incrementVideo returns, so the navigation waits for the count
            // update.
            state.navigationActions.tryEmit(ClubNavigationAction.OpenVideo(video.videoId))
        }
    }

    companion object {
        private const val ARG_PRODUCT_ID = "productId"
        /**
         * The filter name given to the tracker for both the next-page and the click events.
         */
        private const val FILTER_PRODUCT = "product"
        private const val FIRST_PAGE = 1
    }
}
