/*
 * Exposes a review info value from ResourcesProvider as a state flow for the fragment's data
 * binding. Each onInit call reports onReadAll to analytics.
 */
package de.lanvivex.aboutpage.fragment.info.review

import app.notifications.analytics.ScreenTrackingEvents
import androidx.lifecycle.SavedStateHandle
import io.BaseViewModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import resources.ResourcesProvider

class ReviewInfoViewModel(
    private val analyticsTracker: ScreenTrackingEvents,
    private val resourcesProvider: ResourcesProvider,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider, analyticsTracker, savedStateHandle) {

    private val uiState by lazy { UiStateImpl() }
    val state: UiState = uiState

    override fun onInit() {
        super.onInit()
        analyticsTracker.onReadAll()
    }

    inner class UiStateImpl : UiState {
        /**
         * This is read once, when UiStateImpl is built. Because state takes uiState at
         * construction, that happens as the view model is created, and nothing here writes the
         * flow again.
         */
        override val titleResId = MutableStateFlow(resourcesProvider.getReviewInfo())
    }

    interface UiState {
        val titleResId: StateFlow<*>
    }
}
