/*
 * Runs a small state machine that decides when a trophy message goes to the listener. Assigning
 * uiElementToShow calls handleNewUiElement. Every assignment to state, even of an equal value,
 * passes through StateChangeObserver, which calls listener.show for any Showing state and records
 * its trophy id. While the view is hidden, PostponeShowing keeps an element so that it can be
 * shown once visibility returns.
 */
package trophy

import de.lanvivex.domain.realtime.trophy.TrophyMessageUi
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import trophy.TrophyNotificationController.PostponeShowing
import trophy.TrophyNotificationController.Showing
import trophy.TrophyNotificationController.TrophyState
import trophy.TrophyNotificationController.WaitingForElementToShow

class TrophyNotificationStateHandler : TrophyNotificationController {

    /**
     * Does nothing until setListener replaces it.
     */
    private var listener: Listener = TrophyMessageNoOpListener()
    /**
     * Stays -1 until the first element is shown, so no postponed id matches it before then.
     */
    private var lastTrophyId: Int = -1
    /**
     * The initial value does not trigger afterChange, so nothing is shown at construction.
     */
    private var state: TrophyState by StateChangeObserver(WaitingForElementToShow(null), this)
    private var uiElementToShow: TrophyMessageUi? by UiElementObserver(null, this)

    /**
     * Only the state is cleared; lastTrophyId is kept, so a postponed repeat of the last trophy
     * stays suppressed.
     */
    override fun reset() {
        state = WaitingForElementToShow(null)
    }

    override fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Each call triggers the observer, so passing the same element twice can show it twice.
     */
    override fun setUiElement(new: TrophyMessageUi) {
        uiElementToShow = new
    }

    override fun onVisibilityChanged(visible: Boolean) {
        applyVisibilityTransition(visible, state)
    }

    /**
     * While waiting or showing, the new element is shown at once; while postponed, it replaces the
     * stored element.
     */
    private fun handleNewUiElement(ui: TrophyMessageUi) {
        val current = state
        when (current) {
            is WaitingForElementToShow -> state = Showing(ui)
            is Showing -> {
                current.uiElementToShow
                state = Showing(ui)
            }
            is PostponeShowing -> state = PostponeShowing(ui)
        }
    }

    /**
     * A hidden view moves a waiting or showing element into PostponeShowing, and a visible view
     * shows a waiting element if one exists. Visibility changes while already showing and visible
     * change nothing.
     */
    private fun applyVisibilityTransition(visible: Boolean, current: TrophyState) {
        when (current) {
            is WaitingForElementToShow -> if (!visible) {
                state = PostponeShowing(current.uiElementToShow)
            } else {
                current.uiElementToShow?.let { state = Showing(it) }
            }
            is PostponeShowing -> {
                val ui = current.uiElementToShow
                // A postponed trophy is shown only if it is not the one shown last
                state = if (visible && ui?.data?.trophyId != lastTrophyId) {
                    // A null postponed element stays PostponeShowing(null). For example, if
                    // lastTrophyId is 7 and the postponed trophy id is 7, the else branch keeps it
                    // postponed.
                    ui?.let { Showing(it) } ?: PostponeShowing(ui)
                } else {
                    PostponeShowing(current.uiElementToShow)
                }
            }
            is Showing ->
                if (!visible) {
                    state = PostponeShowing(current.uiElementToShow)
                }
        }
    }

    private fun showPendingElement(newState: TrophyState) {
        if (newState is Showing) {
            listener.show(newState.uiElementToShow)
            // The id is recorded after the listener returns, so it is not updated if show throws.
            lastTrophyId = newState.uiElementToShow.data.trophyId
        }
    }

    interface Listener {
        fun show(ui: TrophyMessageUi)
    }

    private class UiElementObserver(
        value: TrophyMessageUi?,
        private val handler: TrophyNotificationStateHandler
    ) : ObservableProperty<TrophyMessageUi?>(value) {

        override fun afterChange(property: KProperty<*>, oldValue: TrophyMessageUi?, newValue: TrophyMessageUi?) {
            // Null assignments are ignored and leave the state unchanged.
            newValue?.let(handler::handleNewUiElement)
        }
    }

    private class StateChangeObserver(
        value: TrophyState,
        private val handler: TrophyNotificationStateHandler
    ) : ObservableProperty<TrophyState>(value) {

        override fun afterChange(property: KProperty<*>, oldValue: TrophyState, newValue: TrophyState) {
            handler.showPendingElement(newValue)
        }
    }
}
