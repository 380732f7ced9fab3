package de.lanvivex.domain.bonus.data

import app.core2.PresenterResult
import de.lanvivex.domain.PaginationUI

/** A page of the bonus history with the expiry note. */
class BonusHistorySuccess(
    val list: ArrayList<BonusItemUI>?,
    val pagination: PaginationUI?,
    val bonusHistoryInfo: BonusHistoryInfoUI?,
) : PresenterResult(), BonusHistoryResult
