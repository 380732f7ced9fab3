/*
 * Builds TrophyDetailsUi values that differ only in status and checks toRewardBonusStatus on each.
 * IN_PROGRESS shows the bonus text. ISSUING_BONUS and BONUS_RECEIVED map to their own objects, and
 * NONE gives null.
 */
package app.trophy3

import de.lanvivex.domain.trophy.data.ActionTypeUi
import de.lanvivex.domain.trophy.data.ButtonUi
import de.lanvivex.domain.trophy.data.TrophyDetailsUi
import de.lanvivex.domain.trophy.data.TrophyUi
import de.lanvivex.trophy.event.trophydetails.uistate.RewardBonusStatusUi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A trophy's details show its bonus amount until the bonus is being issued or received; a trophy with no status shows none. */
class RewardBonusStatusMapperTest {

    /**
     * All other fields are fixed, and the bonus text is "50 points", which ShowBonusAmount is
     * expected to carry unchanged.
     */
    private fun details(status: TrophyUi.Status) =
        TrophyDetailsUi(1, "", "", 40, false, "", "", "", "50 points", ButtonUi("", null, ActionTypeUi.NONE), status)

    @Test
    fun trophyInProgressShowsItsBonusAmount() {
        val status = details(TrophyUi.Status.IN_PROGRESS).toRewardBonusStatus()

        // The cast fails the test if the status is not ShowBonusAmount.
        assertEquals("50 points", (status as RewardBonusStatusUi.ShowBonusAmount).bonusValue)
    }

    @Test
    fun bonusBeingIssuedShowsIssuing() {
        assertEquals(RewardBonusStatusUi.IssuingBonus, details(TrophyUi.Status.ISSUING_BONUS).toRewardBonusStatus())
    }

    @Test
    fun receivedBonusShowsReceived() {
        assertEquals(RewardBonusStatusUi.BonusReceived, details(TrophyUi.Status.BONUS_RECEIVED).toRewardBonusStatus())
    }

    @Test
    fun trophyWithNoStatusShowsNoBonus() {
        assertNull(details(TrophyUi.Status.NONE).toRewardBonusStatus())
    }
}
