package dailyitems

import app.daily.DailyModel
import app.mappers.PriceFormatter
import dailystate.ButtonState
import dailystate.LineProgress
import dailystate.PostState
import de.lanvivex.domain.checkin.models.CheckInDayUI

/**
 * Lays the check-in days out on the check-in screen's grid: a heading row at adapter position 0,
 * then rows of [COLUMNS] days along a winding path, every second row running right to left (its
 * days stand in reverse order in the list, isRevertedRow set).
 */
object DailyItemsBuilder {

    private const val COLUMNS = 4

    /** Adapter position of the current day in the rows last built; the heading row before any. */
    private var currentPosition = 0

    /** The adapter position of the current day (the list scrolls and animates there). */
    fun headerTitle(): Int = currentPosition

    /** The rows before any check-in info has loaded: the heading row only. */
    fun defaultItems(): ArrayList<DailyModel> = arrayListOf(DailyModel())

    fun buildItems(input: DailyItemsInput): List<DailyModel> {
        val days = input.days
        val result = ArrayList<DailyModel>(days.size)
        days.indices.chunked(COLUMNS).forEachIndexed { row, indices ->
            val isReverted = row % 2 == 1
            val rowModels = indices.map { index ->
                val column = indices.indexOf(index)
                DailyModel(
                    index = index + 1,
                    isCurrentDay = index == input.current,
                    type = days[index].type,
                    price = priceText(days[index], input),
                    postState = postState(index, column, days.size, isReverted),
                    lineProgress = lineProgress(index, input),
                    state = buttonState(index, days[index].type, input),
                    isRevertedRow = isReverted,
                )
            }
            result.addAll(if (isReverted) rowModels.reversed() else rowModels)
        }
        val position = result.indexOfFirst { it.isCurrentDay }
        // +1 for the heading row in front of the days.
        currentPosition = if (position >= 0) position + 1 else 0
        return result
    }

    private fun priceText(day: CheckInDayUI, input: DailyItemsInput): String {
        val amount = PriceFormatter.format(day.earned.current.price)
        return if (input.isLeftSide) "${input.sign}$amount" else "$amount${input.sign}"
    }

    /** The path enters a row at its first column and turns down at its last one. */
    private fun postState(index: Int, column: Int, count: Int, isReverted: Boolean): PostState = when {
        index == 0 -> PostState.FIRST
        index == count - 1 -> PostState.LAST
        column == COLUMNS - 1 -> if (isReverted) PostState.LEFT_TOP else PostState.RIGHT_TOP
        column == 0 && index >= COLUMNS -> if (isReverted) PostState.RIGHT_BOTTOM else PostState.LEFT_BOTTOM
        else -> PostState.MIDDLE
    }

    /** Days before the current one are filled; the path has reached the current day only half until it is checked. */
    private fun lineProgress(index: Int, input: DailyItemsInput): LineProgress = when {
        index < input.current -> LineProgress.FILLED
        index == input.current -> if (input.checked) LineProgress.FILLED else LineProgress.HALF_FILLED
        else -> LineProgress.IDLE
    }

    private fun buttonState(index: Int, type: String, input: DailyItemsInput): ButtonState = when {
        index < input.current || (index == input.current && input.checked) -> ButtonState.RECEIVED
        index == input.current -> ButtonState.CHECK_IN_DAY
        type == CheckInDayUI.EXTRA_1 -> ButtonState.EXTRA_1
        type == CheckInDayUI.EXTRA_2 -> ButtonState.EXTRA_2
        type == CheckInDayUI.EXTRA_3 -> ButtonState.EXTRA_3
        else -> ButtonState.IDLE
    }
}
