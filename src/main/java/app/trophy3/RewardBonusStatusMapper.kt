/*
 * Maps a trophy's status to the reward bonus state shown in its details, with no state for NONE.
 */
package app.trophy3

import de.lanvivex.domain.trophy.data.TrophyDetailsUi
import de.lanvivex.domain.trophy.data.TrophyUi
import de.lanvivex.trophy.event.trophydetails.uistate.RewardBonusStatusUi

fun TrophyDetailsUi.toRewardBonusStatus(): RewardBonusStatusUi? {
    return when (status) {
        TrophyUi.Status.COMPLETED,
        TrophyUi.Status.IN_PROGRESS,
        TrophyUi.Status.IDLE -> RewardBonusStatusUi.ShowBonusAmount(bonusValue)
        TrophyUi.Status.ISSUING_BONUS -> RewardBonusStatusUi.IssuingBonus
        TrophyUi.Status.BONUS_RECEIVED -> RewardBonusStatusUi.BonusReceived
        // Returning null here means no bonus state is offered for this status.
        TrophyUi.Status.NONE -> null
    }
}
