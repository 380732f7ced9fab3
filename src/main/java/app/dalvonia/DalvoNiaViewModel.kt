package app.dalvonia

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.SavedStateHandle
import dispatchers.DispatcherProvider
import io.StateViewModel
import tracking.DalvoNiaTracker

internal class DalvoNiaViewModel(
    private val dalvoNiaTracker: DalvoNiaTracker,
    private val appContext: Context,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<PNCViewState, PNCEffect>(
    dispatcherProvider = dispatcherProvider,
    tracker = dalvoNiaTracker,
    savedStateHandle = savedStateHandle
) {
    /**
     * Read once at construction from the system notification setting. Later changes arrive only
     * through events.
     */
    private val initialState = PNCViewState(
        type = resolveNotificationState(appContext),
    )

    override fun createInitialState(): PNCViewState = initialState

    fun resolveNotificationState(context: Context) =
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            PNCType.ENABLED
        } else PNCType.OPT_IN

    fun onEvent(event: Event2) {
        when (event) {
            // Only tracks the click. State changes wait for PermissionResultReceived.
            Event2.RequirePermissionClicked -> {
                dalvoNiaTracker.trackRequirePermissionClick()
            }

            Event2.Close -> {
                emitEvent { PNCEffect.Close }
            }

            is Event2.SetData -> {
                setData(event.type, event)
            }

            is Event2.PermissionResultReceived -> {
                // Nothing to do when the result matches the current state
                if ((event.granted && state.value.type == PNCType.ENABLED) ||
                    !event.granted && state.value.type == PNCType.OPT_IN
                ) return

                // Granting switches to ENABLED and is tracked. A denial only switches to OPT_IN,
                // untracked.
                if (event.granted) {
                    updateState { enableState() }
                    dalvoNiaTracker.trackPermissionGranted()
                } else {
                    updateState { optInState() }
                }
            }
        }
    }

    /**
     * The given type replaces the current one and all texts are overwritten, so a later SetData
     * can undo a permission-driven type change.
     */
    fun setData(type: PNCType, event: Event2.SetData) {
        updateState {
            applyReceivedData(
                type = type,
                event = event
            )
        }

        // Tracked on every matching SetData, so repeated events are tracked repeatedly.
        if (type == PNCType.OPT_IN && event.isViewVisible) {
            dalvoNiaTracker.trackOptInShown()
        }
    }

    companion object {
        private fun PNCViewState.enableState() = copy(
            type = PNCType.ENABLED
        )

        private fun PNCViewState.optInState() = copy(
            type = PNCType.OPT_IN
        )

        private fun PNCViewState.applyReceivedData(
            type: PNCType,
            event: Event2.SetData
        ) = copy(
            type = type,
            titleOptIn = event.titleOptIn,
            titleEnabled = event.titleEnabled,
            subTitle = event.subTitle,
            btnText = event.btnText
        )
    }
}
