/*
 * AboutViewModel fetches the page list on a background dispatcher and publishes pages, progress,
 * loading flags and one-shot messages through a lazily built state holder. Page selections are
 * forwarded to the navigator, with separate routing for two page ids.
 */
package de.lanvivex.aboutpage.fragment.list

import app.pages2.PageFetcher
import androidx.lifecycle.SavedStateHandle
import dispatchers.DispatcherProvider
import de.lanvivex.domain.about.data.PageUI
import app.notifications.analytics.DialogTrackingEvents
import io.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import about.navigation.PageListener

class AboutViewModel(
    private val aboutInteractor: PageFetcher,
    private val analyticsTracker: DialogTrackingEvents,
    private val navigator: PageListener,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(dispatcherProvider, analyticsTracker, savedStateHandle) {

    /**
     * Created on first access, so the inner class can read the navigator already set by the
     * constructor.
     */
    private val stateLazy: Lazy<AboutUiStateImpl> = lazy { AboutUiStateImpl() }

    val uiState: AboutUiState = state

    val state: AboutUiStateImpl
        get() = stateLazy.value

    companion object {
        const val PAGE_ID_ABOUT_APP = 60
        const val PAGE_ID_APPLE_HEALTH = 35
    }

    private fun showMessage(message: String?) {
        // A null message emits nothing; because the flow has no replay, a message emitted with no
        // collector is not kept.
        if (message != null) state.message.tryEmit(message)
    }

    private fun setProgress(show: Boolean) {
        state.progress.value = show
    }

    fun setLoading(show: Boolean) {
        state.loading.value = show
    }

    fun loadPages() {
        // Progress is raised before the fetch and lowered after whichever result branch runs.
        launchWithErrorLogging(dispatchers.background()) {
            setProgress(true)

            val result = aboutInteractor.fetchPages()

            // On success the loading flag is cleared and the whole page list is replaced.
            result.onSuccess { data ->
                setLoading(false)
                state.pages.value = data.pages
            }.onFailure {
                setLoading(true)
            }.onFailure {
                setLoading(true)
                showMessage(it.message)
            }

            setProgress(false)
        }
    }

    fun onPageSelected(page: PageUI) {
        when {
            // For example, id 60 goes to onPageRemoved; id 35 records a primary action before
            // onPageAdded.
            page.id == PAGE_ID_ABOUT_APP -> navigator.onPageRemoved(page)
            page.id == PAGE_ID_APPLE_HEALTH -> {
                analyticsTracker.onPrimaryAction()
                navigator.onPageAdded(page)
            }
            else -> navigator.onPageAdded(page)
        }
    }

    interface AboutUiState {
        val pages: StateFlow<List<PageUI>>
        val progress: StateFlow<Boolean>
        val message: SharedFlow<String>
        val destinations2: SharedFlow<Any?>
    }

    inner class AboutUiStateImpl : AboutUiState {

        /**
         * The one-slot buffer lets tryEmit succeed without suspending.
         */
        override val message = MutableSharedFlow<String>(extraBufferCapacity = 1)
        /**
         * Stays empty until the first successful fetch.
         */
        override val pages = MutableStateFlow<List<PageUI>>(ArrayList())
        override val progress = MutableStateFlow(false)
        val loading = MutableStateFlow<Boolean>(false)
        /**
         * Exposes the navigator's own destinations flow.
         */
        override val destinations2 = navigator.destinations
    }
}
