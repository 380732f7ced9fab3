/*
 * Holds one day's entry: fixed index, current-day flag, type and price, plus mutable post,
 * progress, button and row-reversal state.
 */
package app.daily

import dailystate.ButtonState
import dailystate.LineProgress
import dailystate.PostState

data class DailyModel(
    val index: Int = 0,
    val isCurrentDay: Boolean = false,
    val type: String = "",
    val price: String = "",
    var postState: PostState = PostState.MIDDLE,
    var lineProgress: LineProgress = LineProgress.IDLE,
    var state: ButtonState = ButtonState.IDLE,
    var isRevertedRow: Boolean = false,
)
