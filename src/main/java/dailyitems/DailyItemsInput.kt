package dailyitems

import de.lanvivex.domain.checkin.models.CheckInDayUI

/** The check-in info and the currency sign that DailyItemsBuilder turns into grid rows. */
class DailyItemsInput(
    val days: List<CheckInDayUI>,
    val current: Int,
    val checked: Boolean,
    val sign: String,
    val isLeftSide: Boolean,
)
