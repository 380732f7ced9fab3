/*
 * Loads a set of pages for display and publishes title, progress, one-off messages and the
 * selected page through the read-only UiState flows. The title, title resource id, page number and
 * page variables come from saved-state arguments. onCreate sets the title, then fetches the pages
 * in the background. On success it stores them with position 0 and sets the title again.
 * setPosition later changes only the selected index.
 */
package de.lanvivex.aboutpage.fragment.info

import app.pages2.PageFetcher
import app.notifications.analytics.ItemTrackingEvents
import androidx.lifecycle.SavedStateHandle
import io.BaseViewModel
import de.lanvivex.domain.about.data.PageUI
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class AboutViewModel(
    private val aboutInteractor: PageFetcher,
    private val analyticsTracker: ItemTrackingEvents,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider, analyticsTracker, savedStateHandle) {

    internal val titleArg: String by savedStateProperty("title", "")
    /**
     * -1 is used when no "title_id" argument was passed.
     */
    internal val titleResIdArg: Int by savedStateProperty("title_id", -1)
    private val pageArg: Int by savedKeyProperty("page")
    private val pageVariablesArg by savedStateProperty("page_variables", mapOf<String, String>())

    private val uiState by lazy { UiStateImpl() }
    val state: UiState = uiState

    override fun onCreate() {
        super.onCreate()

        applyTitle()

        loadPage(pageArg, pageVariablesArg)
    }

    override fun onResume() {
        super.onResume()
        // Reports the page argument on every resume, not only on the first one.
        analyticsTracker.trackItemSelected(pageArg)
    }

    private fun loadPage(page: Int, pageVariables: Map<String, Any>) {
        // The fetch runs only while no pages are held. The initial value of -1 to an empty list
        // passes this check, but a filled list stops a second load.
        if (state.pages.value.second.isEmpty()) launchWithErrorLogging(dispatchers.background()) {
            showProgress(true)
            aboutInteractor.fetchPage(page, pageVariables)
                .onSuccess { uiState.pages.value = 0 to it.pages
                    // The first page's title is used only when no title argument was passed.
                    applyTitle()
                }
                .onFailure { showMessage(it.message) }
            // This runs after either branch, so progress is cleared on failure as well as on
            // success.
            showProgress(false)
        }
    }

    /**
     * Failures without a message show nothing.
     */
    private fun showMessage(message: String?) {
        if (message != null) {
            // With no replay, only current collectors receive the message. tryEmit returns false,
            // and the message is dropped, when the single extra buffer slot is still full.
            uiState.message.tryEmit(message)
        }
    }

    private fun showProgress(show: Boolean) {
        uiState.progress.value = show
    }

    /**
     * The position is stored as given, without checking it against the list size. For example,
     * setPosition(2) makes the value 2 to the same list.
     */
    fun setPosition(position: Int) {
        uiState.pages.value = position to uiState.pages.value.second
    }

    private fun applyTitle() {
        val loadedPages = uiState.pages.value.second
        // For example, a blank title argument and a first page titled "Help" give "Help". A title
        // argument of "About" always wins, and before any load a blank argument stays blank.
        val title = if (titleArg.isBlank() && loadedPages.isNotEmpty()) loadedPages.first().title else titleArg
        uiState.title.value = title to titleResIdArg
    }

    /**
     * The mutable flows stay private here, so only this view model writes to them.
     */
    private inner class UiStateImpl : UiState {
        override val title = MutableStateFlow(titleArg to titleResIdArg)
        override val message = MutableSharedFlow<String>(extraBufferCapacity = 1)
        // Selected page position paired with the loaded pages
        override val pages = MutableStateFlow<Pair<Int, List<PageUI>>>(-1 to ArrayList())
        override val progress = MutableStateFlow(false)
    }

    interface UiState {
        val title: StateFlow<Pair<String, Int>>
        val progress: StateFlow<Boolean>
        val message: SharedFlow<String>
        val pages: StateFlow<Pair<Int, List<PageUI>>>
    }
}
