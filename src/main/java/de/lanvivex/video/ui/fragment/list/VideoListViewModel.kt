/*
 * Drives a paged, filterable video list for the current car. Car emissions from carInteractor,
 * collected in onCreate through CarSelectionCollector, and filter taps in selectFilter reset
 * paging when the car or filter actually differs, then call loadVideos. loadVideos fetches the
 * page held in currentPage and appends it to videos. All mutable flows live in ListStateHolder,
 * and the UI reads them through the read-only ListState. The chosen filter is also written to the
 * SavedStateHandle under FILTER_SELECTION, which selectedFilter is bound to.
 */
package de.lanvivex.video.ui.fragment.list

import app.analytics.tracking4.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cars2.CarManager
import dispatchers.DispatcherProvider
import de.lanvivex.domain.video.data.VideoResult
import de.lanvivex.domain.video.data.VideoUI
import de.lanvivex.video.adapter.data.FilterItemVideo
import io.BaseViewModel
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.navigation10.Router
import video.repository.VideoRepository
import resources.ResourceProvider

internal const val FILTER_SELECTION = "FILTER_SELECTION"

open class VideoListViewModel(
    private val videoInteractor: VideoRepository,
    private val carInteractor: CarManager,
    private val analyticsTracker: AnalyticsTracker,
    private val navigator: Router,
    private val resource: ResourceProvider,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider, analyticsTracker, savedStateHandle) {


    /**
     * Read-only surface for the UI; it exposes none of the paging, car or filter bookkeeping.
     */
    interface ListState {
        val destinations: SharedFlow<Any>
        val hasNextPage: StateFlow<Boolean>
        val isLoading: StateFlow<Boolean>
        val videos: StateFlow<List<VideoUI>>
        val carChanged: StateFlow<Boolean>
        val filters: StateFlow<List<FilterItemVideo>>
        val message: SharedFlow<String>
        val progress: StateFlow<Boolean>
    }

    val state = ListStateHolder()

    val stateContract: ListState = state

    /**
     * Bound to the FILTER_SELECTION saved-state key with FILTER_ALL as default; selectFilter and
     * the car collector write that key.
     */
    val selectedFilter by savedStateProperty(FILTER_SELECTION, FILTER_ALL)

    /**
     * Inner class so destinations can forward the navigator's flow; selectedCarId, currentPage and
     * selectedFilterType stay outside ListState.
     */
    inner class ListStateHolder : ListState {
        val selectedCarId = MutableStateFlow<Long?>(null)
        override val carChanged = MutableStateFlow<Boolean>(false)
        // Always holds the page the next loadVideos call requests, not the last page loaded.
        val currentPage = MutableStateFlow<Int>(FIRST_PAGE)
        val selectedFilterType = MutableStateFlow(FILTER_ALL)
        override val videos = MutableStateFlow<List<VideoUI>>(emptyList())
        override val filters = MutableStateFlow<List<FilterItemVideo>>(emptyList())
        // The one-slot buffer lets showError's non-suspending tryEmit succeed while a collector is
        // still handling the previous message.
        override val message = MutableSharedFlow<String>(extraBufferCapacity = 1)
        override val progress = MutableStateFlow<Boolean>(false)
        override val hasNextPage = MutableStateFlow<Boolean>(false)
        override val isLoading = MutableStateFlow<Boolean>(false)
        override val destinations = navigator.destinations
    }

    /**
     * Requests the current page of videos for the selected filter
     */
    open suspend fun fetchVideos(): Result<VideoResult> {
        return videoInteractor.fetchVideos(state.currentPage.value, videoType = state.selectedFilterType.value)
    }

    /**
     * Tracks the video list view and loads the next page
     */
    fun logVideoListView() {
        // currentPage has already advanced after the last load, so after page 1 of 3 loads
        // currentPage is 2 and 1 is tracked.
        analyticsTracker.trackNextPage(state.selectedFilterType.value, state.currentPage.value - 1, state.selectedCarId.value)
        loadVideos()
    }

    /**
     * Remote data loading
     */
    fun loadVideos() {
        launchWithErrorLogging(dispatchers.io()) {
            // A full-screen progress shows only while the list is empty; further pages use
            // isLoading instead.
            if (state.videos.value.isEmpty()) {
                setProgressVisible(true)
            } else {
                state.isLoading.value = true
            }
            // The request inputs are snapshotted so that a result arriving after the car, filter
            // or page changed is dropped. That return skips the appending, paging and flag resets
            // below.
            val requestedFilter = state.selectedFilterType.value
            val requestedPage = state.currentPage.value
            val requestedCar = state.selectedCarId.value
            val result = fetchVideos()
            if (state.selectedFilterType.value != requestedFilter || state.currentPage.value != requestedPage ||
                state.selectedCarId.value != requestedCar) {
                return@launchWithErrorLogging
            }
            if (result.isSuccess) {
                val r = result.getOrThrow()
                // With currentPage 2 and totalPages 3, the page becomes 3 and hasNextPage is true.
                // On the next load 3 < 3 fails, so hasNextPage becomes false and the page stays 3.
                if (state.currentPage.value < r.pagination.totalPages) {
                    state.currentPage.value++
                    state.hasNextPage.value = true
                } else {
                    state.hasNextPage.value = false
                }
                state.videos.value += r.list
            }
            // A failure hides the progress and emits its message; a null message emits nothing.
            result.exceptionOrNull()?.let {
                setProgressVisible(false)
                showError(it.message)
            }
            state.isLoading.value = false
            setProgressVisible(false)
        }
    }

    fun selectFilter(filter: FilterItemVideo) {
        // Re-tapping the active filter is ignored; otherwise paging restarts from FIRST_PAGE with
        // an empty list before the reload.
        if (state.selectedFilterType.value != filter.type) {
            getSavedStateHandle()[FILTER_SELECTION] = filter.type
            state.selectedFilterType.value = filter.type
            state.videos.value = emptyList()
            state.hasNextPage.value = false
            state.isLoading.value = false
            state.currentPage.value = FIRST_PAGE
            buildFilterItems()
            analyticsTracker.trackFilterClick(filter.type, state.selectedCarId.value)
            loadVideos()
        }
    }

    /**
     * Add tag on play video
     *
     * @param id video id
     * @param url youtube link
     */
    fun playVideo(id: Int, url: String) {
        launchWithErrorLogging( dispatchers.io()) {
            videoInteractor.incrementVideo(id)
            // The regex captures the text after "v=" up to whitespace, '&' or '#'. For example,
            // "watch?v=abc123&t=10" yields "abc123".
            val p = Pattern.compile("v=([^\\s&#]*)", Pattern.MULTILINE)
            val m = p.matcher(url)

            if (m.find()) {
                val videoId = m.group(1)
                if (videoId != null) {
                    navigator.navigate(videoId)
                } else {
                    showError(null)
                }
            } else {
                showError(null)
            }
        }
    }

    /**
     * Builds one chip per filter constant and marks as selected the chip whose type equals
     * selectedFilterType. It must run after that value changes.
     */
    fun buildFilterItems() {
        state.filters.value = listOf(
            FilterItemVideo(FILTER_ALL, resource.allTitle(), state.selectedFilterType.value == FILTER_ALL),
            FilterItemVideo(
                FILTER_TUTORIALS,
                resource.tutorialsTitle(),
                state.selectedFilterType.value == FILTER_TUTORIALS
            ),
            FilterItemVideo(FILTER_LIFEHACKS, resource.lifehacksTitle(), state.selectedFilterType.value == FILTER_LIFEHACKS)
        )
    }

    /**
     * Hide empty text view (if user was changed car etc)
     */
    fun hideEmptyMessage() {
        state.carChanged.value = false
    }

    /**
     * Null messages are dropped, so the showError(null) calls in playVideo produce no message.
     */
    fun showError(message: String?) {
        message?.let {
            state.message.tryEmit( message)
        }
    }

    fun setProgressVisible(show: Boolean) {
            state.progress.value = show
    }
    open fun onVideoClicked(video: VideoUI) {
        analyticsTracker.trackVideoClick(state.selectedFilterType.value, state.selectedCarId.value)
        playVideo(video.id, video.videoUrl)
    }

    override fun onResume() {
        analyticsTracker.trackVideoManualsTitle()
    }

    override fun onCreate() {
        super.onCreate()
        viewModelScope.launch(dispatchers.io()) {
            // Collection runs on the IO dispatcher for the life of viewModelScope, and each car
            // emission passes through handleCarSelected.
            carInteractor.currentCarFlow().collect(CarSelectionCollector(this@VideoListViewModel))
        }
    }
    companion object {
        internal const val FILTER_ALL = "all"
        private const val FILTER_TUTORIALS = "tutorials"
        private const val FILTER_LIFEHACKS = "lifehacks"
        private const val FIRST_PAGE = 1
    }
}
