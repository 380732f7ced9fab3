/*
 * Contract for deciding when a trophy message is shown, driven by new UI elements and visibility
 * changes.
 */
package trophy

import de.lanvivex.domain.realtime.trophy.TrophyMessageUi

interface TrophyNotificationController {

    fun reset()

    fun setListener(listener: TrophyNotificationStateHandler.Listener)

    fun setUiElement(new: TrophyMessageUi)

    fun onVisibilityChanged(visible: Boolean)

    /**
     * Waiting and postponed states may hold no element, while Showing always holds one.
     */
    sealed class TrophyState

    data class WaitingForElementToShow(val uiElementToShow: TrophyMessageUi?) : TrophyState()

    data class Showing(val uiElementToShow: TrophyMessageUi) : TrophyState()

    data class PostponeShowing(val uiElementToShow: TrophyMessageUi?) : TrophyState()
}
