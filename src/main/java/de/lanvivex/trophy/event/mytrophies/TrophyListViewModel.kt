/*
 * Loads the user's trophy information from the repository and exposes it as read-only flows for a
 * screen, while sending clicks to navigation and analytics. The inner TrophyState keeps the state
 * in mutable flows, and the UI sees them only through the TrophyStateHolder interface. Each
 * onStart calls loadTrophiesInfo, which sets the progress flag, fills the profile, plus and title
 * flows, and then calls loadTabs. loadTabs reads the stored trophies back to build the two tabs.
 * Navigation events come straight from the navigator's event flow.
 */
package de.lanvivex.trophy.event.mytrophies

import androidx.lifecycle.SavedStateHandle

import app.layout.LayoutProvider

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import app.navigation7.Destination
import app.navigation7.NavigationEventSource

import app.trophy.analytics.TrophyAnalytics

import dispatchers.DispatcherProvider

import de.lanvivex.domain.trophy.data.AllTrophiesTabUi
import de.lanvivex.domain.trophy.data.NotEarnedTrophiesTabUi
import de.lanvivex.domain.trophy.data.TrophiesInfoUi
import de.lanvivex.domain.trophy.data.TrophiesProfileDetailsUi
import de.lanvivex.domain.trophy.data.TrophyTab
import de.lanvivex.domain.trophy.data.TrophyUi

import de.lanvivex.domain.system.data.AnnotatedStringUI
import io.BaseViewModel

import trophies.TrophyRepository

internal class TrophyListViewModel(
    dispatcherProvider: DispatcherProvider,
    private val tracker: TrophyAnalytics,
    private val navigator: NavigationEventSource,
    private val interactor: TrophyRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(dispatcherProvider, tracker, savedStateHandle) {

    /**
     * Although lazy, this is created during construction, because stateHolder below reads it.
     */
    private val state: TrophyState by lazy { TrophyState() }

    /**
     * Set on the first successful fetch, so later refetches from onStart do not open the first
     * trophy's details again.
     */
    private var firstTrophyOpened = false

    interface TrophyStateHolder {
        val progress: StateFlow<Boolean>
        val profileInfo: StateFlow<TrophiesProfileDetailsUi?>
        val events: SharedFlow<Destination>
        val plusText: StateFlow<AnnotatedStringUI?>
        val plusIcon: StateFlow<String?>
        val hasPlusInfo: StateFlow<Boolean>
        val trophiesInfo: StateFlow<TrophiesInfoUi?>
        val trophiesTitle: StateFlow<String?>
        val tabs: StateFlow<List<TrophyTab>>
    }

    inner class TrophyState : TrophyStateHolder {
        /**
         * The UI never sees these MutableStateFlow fields as mutable, because stateHolder exposes
         * them only as StateFlow.
         */
        val eventChannel = MutableSharedFlow<Any>(extraBufferCapacity = 1)
        override val progress: MutableStateFlow<Boolean> = MutableStateFlow(false)

        override val events: SharedFlow<Destination> = navigator.eventFlow

        val trophyList: MutableStateFlow<List<TrophyUi>> = MutableStateFlow(listOf())
        val notEarnedList: MutableStateFlow<List<TrophyUi>> = MutableStateFlow(listOf())
        override val profileInfo: MutableStateFlow<TrophiesProfileDetailsUi?> = MutableStateFlow(null)
        override val trophiesInfo: MutableStateFlow<TrophiesInfoUi?> = MutableStateFlow(null)
        override val plusText: MutableStateFlow<AnnotatedStringUI?> = MutableStateFlow(null)
        override val plusIcon: MutableStateFlow<String?> = MutableStateFlow(null)
        override val hasPlusInfo: MutableStateFlow<Boolean> = MutableStateFlow(false)
        override val trophiesTitle: MutableStateFlow<String?> = MutableStateFlow(null)
        override val tabs: MutableStateFlow<List<TrophyTab>> = MutableStateFlow(listOf())
    }

    /**
     * The same object as state, typed so that callers can only read the flows.
     */
    val stateHolder: TrophyStateHolder = state

    private fun loadTrophiesInfo() {
        // tryEmit on a MutableStateFlow always succeeds, so the spinner shows at once, before the
        // coroutine starts.
        state.progress.tryEmit(true)
        launchWithErrorLogging(dispatchers.dispatcher()) {
            // A failure only hides the progress flag, and the previously shown data stays in
            // place.
            interactor.fetchMyTrophiesInformation()
                .onSuccess { trophies ->
                    if (!firstTrophyOpened) {
                        firstTrophyOpened = true
                        openFirstTrophy(trophies.firstTrophyId)
                    }

                    state.progress.tryEmit(false)
                    state.profileInfo.value = trophies.profileInfo
                    state.trophiesInfo.value = trophies
                    state.plusText.value = trophies.profileInfo.plusInfo?.text
                    state.plusIcon.value = trophies.profileInfo.plusInfo?.icon
                    // hasPlusInfo is true exactly when plusInfo is present, and then plusText and
                    // plusIcon carry its values; otherwise both are null.
                    state.hasPlusInfo.value = trophies.profileInfo.plusInfo != null
                    state.trophiesTitle.value = trophies.trophiesTitle
                    // Must come after trophiesInfo is assigned, since loadTabs reads the trophies
                    // from that flow.
                    loadTabs()
                }
                .onFailure {
                    state.progress.tryEmit(false)
                }
        }
    }

    fun onTrophyClicked(trophy: TrophyUi) {
        tracker.trackTrophyClick(trophy.id)
        navigator.openTrophyDetails(trophy)
    }

    /**
     * A null id skips both the analytics call and the navigation.
     */
    private fun openFirstTrophy(firstTrophyId: Int?) {
        firstTrophyId?.let { id ->
            tracker.trackTrophyDetails(id)
            navigator.openTrophyDetailsById(id)
        }
    }

    fun onItemClicked(model: LayoutProvider) {
        // Models other than TrophyUi fall through and do nothing.
        when (model) {
            is TrophyUi -> onTrophyClicked(model)
        }
    }

    fun onClosed() {
        tracker.trackTrophyGuide()
        navigator.openPlusInfo()
    }

    /**
     * Only records the analytics event; the tab contents are built in loadTabs.
     */
    fun onTabSelected(tabId: Int) {
        tracker.trackMyTrophies()
    }

    private fun loadTabs() {
        launchWithErrorLogging(dispatchers.dispatcher()) {
            // If no info is loaded yet, this is an empty list, and both tabs come out empty.
            val trophiesList = state.trophiesInfo.value?.trophies.orEmpty()
            // The all-trophies tab gets the unfiltered list and the not-earned tab gets the
            // filtered result; if filtering fails, the previous tabs stay.
            interactor.filterActiveTrophies(trophiesList)
                .onSuccess { activeTrophies ->
                    state.tabs.value = listOf(
                        AllTrophiesTabUi(trophiesList),
                        NotEarnedTrophiesTabUi(activeTrophies)
                    )
                }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so each start refetches; the first trophy is opened only once.
        loadTrophiesInfo()
    }
}
