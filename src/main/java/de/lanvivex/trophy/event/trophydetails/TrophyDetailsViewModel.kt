/*
 * Backs a trophy details screen by loading details for a trophy id taken from saved state and
 * exposing each displayed field as a flow. Fetched details go to storeDetails, whose delegated
 * property calls renderDetails, which writes each field into the TrophyDetailsState flows that
 * views read through TrophyDetailsBindings. Button clicks pick one of three paths by action type:
 * request a bonus, fetch the next trophy, or pass the action to an ActionManager handler. Each
 * fetch sets the loading flag first and clears it on success or failure, and failure messages go
 * out as one-shot events.
 */
package de.lanvivex.trophy.event.trophydetails

import androidx.lifecycle.SavedStateHandle

import actions.ActionManager
import actions.putScreenData
import app.compat.BundleFactory
import dispatchers.DispatcherProvider
import de.lanvivex.domain.trophy.data.ActionTypeUi
import de.lanvivex.domain.trophy.data.TrophyDetailsUi
import de.lanvivex.domain.trophy.data.TrophyUi
import io.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import app.trophy3.toRewardBonusStatus
import app.navigation.destination.NavDestination
import app.navigation.destination.NavigationEvents
import resources.ResProvider
import app.trophy.tracking2.Tracker
import trophies.TrophyRepository
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TrophyDetailsViewModel(
    dispatcherProvider: DispatcherProvider,
    private val tracker: Tracker,
    private val resProvider: ResProvider,
    private val navigator: NavigationEvents,
    private val trophiesInteractor: TrophyRepository,
    private val actionManager: ActionManager,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(dispatcherProvider, tracker, savedStateHandle) {

    /**
     * Seeds the initial icon, title and progress in state, and its id takes priority over trophyId
     * when loading.
     */
    val trophy: TrophyUi? by savedStringProperty("trophy")

    /**
     * Used only as the fallback id when no trophy is present.
     */
    val trophyId: Int? by savedStringProperty("trophyId")

    /**
     * Every assignment passes through TrophyDetailsObserver, so storing non-null details
     * re-renders all state flows; the private setter leaves storeDetails as the only writer.
     */
    var trophyDetails: TrophyDetailsUi? by TrophyDetailsObserver(null, this)
        private set

    /**
     * Although lazy, this is created during construction, because bindings below reads it right
     * away; trophy is already declared by then.
     */
    val state by lazy { TrophyDetailsState(trophy) }

    /**
     * Same object as state, but typed as the read-only interface so that views get StateFlow and
     * SharedFlow rather than the mutable flows.
     */
    val bindings: TrophyDetailsBindings = state

    /** Renders the screen every time non-null details are stored. */
    class TrophyDetailsObserver(
        initial: TrophyDetailsUi?,
        private val viewModel: TrophyDetailsViewModel
    ) : ObservableProperty<TrophyDetailsUi?>(initial) {
        /**
         * Runs after the new value is stored; assigning null skips rendering, so the flows keep
         * their last values.
         */
        override fun afterChange(
            property: KProperty<*>,
            oldValue: TrophyDetailsUi?,
            newValue: TrophyDetailsUi?
        ) {
            if (newValue != null) {
                viewModel.renderDetails(newValue)
            }
        }
    }

    /**
     * Refetches on every start, so returning to the screen refreshes the shown details.
     */
    override fun onStart() {
        super.onStart()
        loadTrophyDetails()
    }

    interface TrophyDetailsBindings {
        fun getIcon(): StateFlow<String>
        fun getTitle(): StateFlow<String>
        fun getProgress(): StateFlow<Int>
        fun getDescription(): StateFlow<String>
        fun getMessage(): SharedFlow<String>
        fun navigationEvents(): SharedFlow<NavDestination>
        fun isProgressVisible(): StateFlow<Boolean>
        fun progressText(): StateFlow<String>
        fun buttonText(): StateFlow<String>
        fun rewardBonusStatus(): StateFlow<Any?>
        fun complexityIcon(): StateFlow<String>
        fun complexity(): StateFlow<String>
        fun isEnabled(): StateFlow<Boolean>
        fun isHighlighted(): StateFlow<Boolean>
        fun isLoading(): StateFlow<Boolean>
        fun isCompleted(): StateFlow<Boolean>
    }

    /**
     * With a null trophy, icon and title start empty and progress starts at 0, with its text from
     * getProgressText(0).
     */
    inner class TrophyDetailsState(trophy: TrophyUi?) : TrophyDetailsBindings {
        private val iconFlow = MutableStateFlow(trophy?.icon.orEmpty())
        private val titleFlow = MutableStateFlow(trophy?.title.orEmpty())
        private val progressVisibleFlow = MutableStateFlow(true)
        private val progressFlow = MutableStateFlow(trophy?.progress ?: 0)
        private val progressTextFlow =
            MutableStateFlow(resProvider.getProgressText(trophy?.progress ?: 0))
        private val completedFlow = MutableStateFlow(false)
        private val descriptionFlow = MutableStateFlow("")
        private val complexityIconFlow = MutableStateFlow("")
        private val complexityFlow = MutableStateFlow("")
        private val rewardBonusStatusFlow = MutableStateFlow<Any?>(null)
        private val buttonTextFlow = MutableStateFlow("")
        private val enabledFlow = MutableStateFlow(true)
        private val highlightedFlow = MutableStateFlow(false)
        private val loadingFlow = MutableStateFlow(false)
        /**
         * Not owned here: it passes through the navigator's shared event stream.
         */
        private val navigationEventsFlow = navigator.events
        /**
         * Has no replay, so messages emitted while nothing collects are lost; with a slow
         * collector one message can wait in the buffer, and tryEmit returns false for more while
         * it is full.
         */
        private val messageFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

        /**
         * Overrides narrow the return types to the mutable flows so the ViewModel can write
         * through state while bindings stays read-only.
         */
        override fun getIcon(): MutableStateFlow<String> = iconFlow
        override fun getTitle(): MutableStateFlow<String> = titleFlow

        override fun getProgress(): MutableStateFlow<Int> = progressFlow

        override fun progressText(): MutableStateFlow<String> = progressTextFlow
        override fun isEnabled(): MutableStateFlow<Boolean> = enabledFlow
        override fun isProgressVisible(): MutableStateFlow<Boolean> = progressVisibleFlow
        override fun isHighlighted(): MutableStateFlow<Boolean> = highlightedFlow

        override fun isLoading(): MutableStateFlow<Boolean> = loadingFlow

        override fun isCompleted(): MutableStateFlow<Boolean> = completedFlow
        override fun getMessage(): MutableSharedFlow<String> = messageFlow
        override fun navigationEvents(): SharedFlow<NavDestination> = navigationEventsFlow
        override fun rewardBonusStatus(): MutableStateFlow<Any?> = rewardBonusStatusFlow
        override fun getDescription(): MutableStateFlow<String> = descriptionFlow
        override fun complexityIcon(): MutableStateFlow<String> = complexityIconFlow
        override fun complexity(): MutableStateFlow<String> = complexityFlow
        override fun buttonText(): MutableStateFlow<String> = buttonTextFlow
    }

    /**
     * The trophy's id wins over trophyId; for example, trophy id 5 with trophyId 7 fetches 5. With
     * neither, only an exception is logged.
     */
    fun loadTrophyDetails() {
        state.isLoading().value = true
        val id = trophy?.id ?: trophyId
        if (id != null) {
            fetchTrophyDetails(id)
        } else {
            tracker.logException(IllegalArgumentException("Trophy details requested with no id"))
        }
    }

    fun onButtonClick() {
        // Both the tracking and the action read the current details; before any details are
        // stored, a click does nothing.
        trophyDetails?.id?.let { tracker.trackButtonClick(it) }
        trophyDetails?.button?.let { handleAction(it.actionType) }
    }

    /**
     * Runs on the io dispatcher; the repository returns a Result, so exactly one of the success
     * and exception branches below runs.
     */
    fun fetchTrophyDetails(id: Int) {
        launchWithErrorLogging(dispatchers.io()) {
            trophiesInteractor.fetchTrophyDetails(id).apply {
                if (isSuccess) {
                    // Storing before clearing loading means the delegate renders the new fields
                    // before the loading flag drops.
                    storeDetails(getOrThrow())
                    state.isLoading().value = false
                }
                exceptionOrNull()?.let {
                    state.isLoading().value = false
                    // A failure without a message clears loading but shows nothing.
                    it.message?.let { state.getMessage().tryEmit(it) }
                }
            }
        }
    }

    /**
     * The parameter shadows the property; handleAction passes the current details, and their id
     * picks which trophy comes next.
     */
    fun refreshDetails(trophyDetails: TrophyDetailsUi?) {
        state.isLoading().value = true
        trophyDetails?.id?.let { id ->
            tracker.trackOpenNext(id)
            launchWithErrorLogging(dispatchers.io()) {
                trophiesInteractor.fetchNextTrophy(id).apply {
                    if (isSuccess) {
                        val updatedTrophyDetails = getOrThrow()
                        // Tracked with the new trophy's id rather than the one it was requested
                        // from.
                        tracker.trackNextTrophyShown(updatedTrophyDetails.id)
                        storeDetails(updatedTrophyDetails)
                        state.isLoading().value = false
                    }
                    exceptionOrNull()?.let {
                        state.isLoading().value = false
                        it.message?.let { state.getMessage().tryEmit(it) }
                    }
                }
            }
        }
    }

    /**
     * The response replaces the whole details object, so the bonus status, button and progress all
     * re-render from it.
     */
    fun requestBonus() {
        state.isLoading().value = true
        trophyDetails?.id?.let { id ->
            tracker.trackRequestBonus(id)
            launchWithErrorLogging(dispatchers.io()) {
                trophiesInteractor.fetchTrophyBonus(id).apply {
                    if (isSuccess) {
                        val updatedTrophyDetails = getOrThrow()
                        storeDetails(updatedTrophyDetails)
                        state.isLoading().value = false
                    }
                    exceptionOrNull()?.let {
                        state.isLoading().value = false
                        it.message?.let { state.getMessage().tryEmit(it) }
                    }
                }
            }
        }
    }

    /**
     * Assigning through the observed delegate calls renderDetails synchronously on the calling
     * coroutine's thread.
     */
    fun storeDetails(trophyDetails: TrophyDetailsUi) {
        this.trophyDetails = trophyDetails
    }

    fun clearCompleted() {
        // Stays false only until the next render, which sets it again from the trophy status.
        state.isCompleted().value = false
    }

    /**
     * The progress text is recomputed from progress each time. Status COMPLETED gives completed
     * true and hides progress; IN_PROGRESS or IDLE shows progress with completed false; any other
     * status leaves both false.
     */
    fun renderDetails(trophyDetails: TrophyDetailsUi) {
        state.rewardBonusStatus().value = trophyDetails.toRewardBonusStatus()
        state.complexity().value = trophyDetails.complexity
        state.complexityIcon().value = trophyDetails.complexityIcon
        state.buttonText().value = trophyDetails.button.text
        state.getIcon().value = trophyDetails.icon
        state.getDescription().value = trophyDetails.description
        state.getProgress().value = trophyDetails.progress
        state.progressText().value = resProvider.getProgressText(trophyDetails.progress)
        state.getTitle().value = trophyDetails.title
        state.isCompleted().value = trophyDetails.status == TrophyUi.Status.COMPLETED
        state.isProgressVisible().value = trophyDetails.status == TrophyUi.Status.IN_PROGRESS || trophyDetails.status == TrophyUi.Status.IDLE
    }

    /**
     * Only REQUEST_BONUS and OPEN_NEXT are handled inside this ViewModel; every other type goes to
     * performAction, which reads the button's own action type.
     */
    fun handleAction(actionType: ActionTypeUi) {
        when (actionType) {
            ActionTypeUi.REQUEST_BONUS -> requestBonus()
            ActionTypeUi.OPEN_NEXT -> {
                refreshDetails(trophyDetails)
            }

            else -> {
                performAction()
            }
        }
    }

    /**
     * Tracks the click even when the button has no action; the handler is launched only when an
     * action is present, with a bundle carrying that action's data.
     */
    fun performAction() {
        trophyDetails?.let { trophyDetails ->
            tracker.trackActionClick(trophyDetails.id)
            trophyDetails.button.action?.let { trophyAction ->
                actionManager.getHandler(trophyDetails.button.actionType).launch(
                    trophyAction,
                    BundleFactory.create().apply { putScreenData(trophyAction.data) }
                )
            }
        }
    }


}
