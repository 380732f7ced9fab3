/*
 * Holds the editor's five choice groups as state flows seeded from an ImageRequestSource, and
 * combines them into two eagerly shared flags: selection complete and applying. Setting any
 * group's value makes combine recompute both flags in the given scope. It also keeps string values
 * keyed by Alias, and three replaying shared flows for pending, result and dismiss events.
 */
package app.editor

import app.tyreselection.Alias
import app.image.model.ImageRequestSource
import app.nordadex.ChoiceGroup
import app.nordadex.ChoiceGroup.SeasonChoiceGroup
import app.nordadex.ChoiceGroup.TyreChoiceGroup
import app.nordadex.ChoiceGroup.VehicleChoiceGroup
import app.nordadex.SelectorStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Holds the editor's choice-group states and derives the selection and applying flags from them.
 */
class EventSink(
    scope: CoroutineScope,
    initialUiModelProvider: ImageRequestSource,
    override val navigation: SharedFlow<Event.SourceRequested>,
    override val messages: SharedFlow<Event.SupportCopyRequested>,
    override val problems: SharedFlow<AppEvent.Error>
) : EditorUiState {

    /**
     * Starts in the loading view until another ViewState is set.
     */
    override val toolbarState: MutableStateFlow<ViewState> =
        MutableStateFlow(ViewState.LoadingViewState)

    override val primaryState: MutableStateFlow<VehicleChoiceGroup> =
        MutableStateFlow(initialUiModelProvider.source)

    override val secondaryState: MutableStateFlow<SeasonChoiceGroup> =
        MutableStateFlow(initialUiModelProvider.result)

    override val width: MutableStateFlow<TyreChoiceGroup> =
        MutableStateFlow(initialUiModelProvider.width)

    override val height: MutableStateFlow<TyreChoiceGroup> =
        MutableStateFlow(initialUiModelProvider.height)

    override val footerState: MutableStateFlow<TyreChoiceGroup> =
        MutableStateFlow(initialUiModelProvider.originalSize)

    /**
     * With replay = 1, a collector that subscribes after an emit still gets the latest event, as
     * with the two flows below.
     */
    val pendingMutableEventFlow: MutableSharedFlow<StateEvent.PendingSelectionsChanged> =
        MutableSharedFlow(replay = 1)

    val resultEventFlow: MutableSharedFlow<Event.ResultStateChanged> =
        MutableSharedFlow(replay = 1)

    val dismissEventFlow: MutableSharedFlow<Event.DismissUiRequested> =
        MutableSharedFlow(replay = 1)

    // Snapshot of all five choice groups, re-emitted whenever any of them changes.
    private val stateSnapshotFlow: Flow<Set<ChoiceGroup>> = combine(
        primaryState, secondaryState, width, height, footerState
    ) { source, result, width, height, original ->
        setOf(source, result, width, height, original)
    }

    /**
     * Collection starts eagerly in scope, and the flow holds false until the first snapshot is
     * mapped. For example, Selected, Active, Selected, Selected, Selected gives true, while one
     * Unavailable gives false.
     */
    override val selectionCompleteFlow: StateFlow<Boolean> =
        stateSnapshotFlow
            .map { it.allSelectedOrActive() }
            .stateIn(scope, SharingStarted.Eagerly, false)

    override val applyingFlow: StateFlow<Boolean> =
        stateSnapshotFlow
            .map { value ->
                val tyreValues = value.filterIsInstance<TyreChoiceGroup>().toSet()
                // This is true while any group is Applying, or when every tyre group (width,
                // height, footer) is Unavailable, whatever the vehicle and season groups show.
                // Equal tyre groups collapse into one set entry, which leaves both checks
                // unchanged.
                value.anyApplying() || tyreValues.allUnavailable()
            }
            .stateIn(scope, SharingStarted.Eagerly, false)

    private val _values = mutableMapOf<Alias, String>()

    /**
     * Returns the backing map itself, typed as read-only, so later putValue or clearValues calls
     * show through this reference.
     */
    val values: Map<Alias, String> get() = _values

    // An empty value removes the alias instead of storing it.
    fun putValue(alias: Alias, value: String) {
        if (value.isNotEmpty()) {
            _values[alias] = value
        } else {
            _values.remove(alias)
        }
    }

    private fun Set<ChoiceGroup>.allSelectedOrActive(): Boolean =
        all { it.status in setOf(SelectorStatus.Selected, SelectorStatus.Active) }

    private fun Set<ChoiceGroup>.allUnavailable(): Boolean =
        all { it.status == SelectorStatus.Unavailable }

    private fun Set<ChoiceGroup>.anyApplying(): Boolean =
        any { it.status == SelectorStatus.Applying }

    fun clearValues() {
        _values.clear()
    }

    /**
     * Empty strings are never stored, so true means at least one alias holds non-empty text.
     */
    fun hasValues(): Boolean {
        return _values.isNotEmpty()
    }
}
