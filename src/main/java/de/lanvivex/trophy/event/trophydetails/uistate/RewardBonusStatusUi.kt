/*
 * Represents the three bonus states a screen can show: already received, being issued, or a bonus
 * amount carried as a ready-made string.
 */
package de.lanvivex.trophy.event.trophydetails.uistate

import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.Parcelize

sealed class RewardBonusStatusUi : UIModel {

    @Parcelize
    object BonusReceived : RewardBonusStatusUi()

    @Parcelize
    object IssuingBonus : RewardBonusStatusUi()

    @Parcelize
    class ShowBonusAmount(val bonusValue : String) : RewardBonusStatusUi()
}
