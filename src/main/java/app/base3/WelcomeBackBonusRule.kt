/*
 * Shows the welcome-back bonus popup. Callers set eligible, which isEnabled reports, and the
 * bonus; run calls onPopupShow and returns true only when a bonus is set, without checking
 * eligible.
 */
package app.base3

import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI

class WelcomeBackBonusRule(private val onPopupShow : suspend (WelcomeBackBonusUI) -> Unit) : BaseAction() {
    private var bonus : WelcomeBackBonusUI? = null

    var eligible : Boolean = false

    override fun isEnabled() : Boolean {
        return eligible
    }

    fun setBonus(bonus : WelcomeBackBonusUI?){
        this.bonus = bonus
    }

    override suspend fun run(): Boolean {
        val bonusData = this.bonus
        return if (bonusData != null) {
            onPopupShow(bonusData)
            true
        } else {
            false
        }
    }

}
