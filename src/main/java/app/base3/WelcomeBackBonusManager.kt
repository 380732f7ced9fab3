/*
 * Runs three gate actions in a fixed order and reports through two flows. The first carries the
 * events that the gates' callbacks emit. The second is a boolean that turns true once no later
 * gate qualifies. runCheckers picks the first gate whose run is true, and checkUntilShown then
 * moves on to the later gates.
 */
package app.base3

import android.content.Context
import app.prefs2.KeyValueStorage
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

public class WelcomeBackBonusManager(
    context: Context,
    localStorage: KeyValueStorage
) {
    private val pushDialogRule = PushDialogRule(context.applicationContext, localStorage) {
        eventChannel.emit(BonusEvent.PushPopupShown)
    }
    private val dailyPopupGate = DailyPopupGate(localStorage) { eventChannel.emit(BonusEvent.DailyPopupShown) }
    private val welcomeBackBonusRule = WelcomeBackBonusRule { eventChannel.emit(BonusEvent.BonusReceived(it)) }
    /**
     * The elementAt calls rely on setOf keeping insertion order, so indexes 0, 1 and 2 are the
     * push, daily and bonus gates.
     */
    private val checkers: Set<BaseAction> = setOf(
        pushDialogRule,
        dailyPopupGate,
        welcomeBackBonusRule,
    )

    private val eventChannel = MutableSharedFlow<BonusEvent>(extraBufferCapacity = 1)
    public val eventFlowReadOnly: Flow<BonusEvent> = eventChannel

    private var checkerIndex = 0
    private var currentGate: BaseAction? = null

    private val popupShownFlow = MutableStateFlow(false)
    public val eventFlow: Flow<Boolean> = popupShownFlow

    public fun setBonus(bonus: WelcomeBackBonusUI?) {
        welcomeBackBonusRule.setBonus(bonus)
    }

    public fun setPopupShown(shown: Boolean?) {
        dailyPopupGate.setShownToday(shown)
    }

    public suspend fun checkUntilShown() {
        checkNextGate()
    }

    // Advances past the current gate until one is shown and enabled; reports true after the last gate.
    private suspend fun checkNextGate() {
        if (checkerIndex + 1 >= checkers.size) { return }

        checkerIndex++
        var gate = checkers.elementAt(checkerIndex)
        // run is called before isEnabled is read, so a disabled gate still runs. For example, from
        // index 0: index 1 runs false, the loop moves to index 2, and if that runs false too, true
        // is emitted and the loop breaks.
        while (!gate.run() || !gate.isEnabled) {
            if (checkerIndex == checkers.size - 1) {
                popupShownFlow.emit(true)
            }

            if (checkerIndex + 1 >= checkers.size) { break }

            gate = checkers.elementAt(++checkerIndex)
        }
    }

    public suspend fun runCheckers() {
        if (finished) return

        popupShownFlow.emit(false)
        // The gates run in order, and the search stops at the first true result. A value of -1
        // means none ran true, so the next checkNextGate starts at index 0.
        checkerIndex = checkers.indexOfFirst { it.run() }

        if (checkerIndex < 0) { popupShownFlow.emit(true) }

        finished = true
    }

    public fun reset() {
        currentGate = null
    }

    companion object {
        /**
         * This flag lives in the companion object, so all instances share it. Once any runCheckers
         * finishes, every later call on every instance returns at once.
         */
        private var finished = false
    }
}
