/*
 * Turns timestamps into day labels and rebuilds a chat list with one date header before each day's
 * items. groupByDate drops old headers and buckets items by the label that formatDate gives their
 * id. It then adds a header per bucket with an id one below the bucket's earliest id, and sorts
 * everything by id so each header lands just ahead of its own items.
 */
package app.chat.session

import app.chat.model.ChatListItem
import app.chat.model.DateHeaderUiModel
import app.tabs.Tab
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Groups chat messages by date and formats timestamps as date labels.
 */
class MessageDateGrouper {

    companion object {}

    /**
     * This is read only on first use, so every later formatDate call compares against that first
     * moment rather than the current time.
     */
    private val calendar: Calendar by lazy { Calendar.getInstance() }
    private val fullDateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("MMMM d yyyy", Locale.getDefault())
    }
    private val dayMonthFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("MMMM d", Locale.getDefault())
    }

    /**
     * A timestamp from another year gets the full date with year. A current-year timestamp on
     * today's day and month gets todayLabel. Any other current-year day gets month and day only.
     */
    fun formatDate(timestamp: Long, todayLabel: String): String {
        val date = Calendar.getInstance().apply { timeInMillis = timestamp }
        val day = date[Calendar.DAY_OF_MONTH]
        val month = date[Calendar.MONTH]
        val year = date[Calendar.YEAR]
        val currentYear = calendar[Calendar.YEAR]
        val currentDay = calendar[Calendar.DAY_OF_MONTH]
        val currentMonth = calendar[Calendar.MONTH]

        return when {
            year != currentYear -> fullDateFormat.format(date.time)
            day == currentDay && month == currentMonth -> todayLabel
            else -> dayMonthFormat.format(date.time)
        }
    }

    fun groupByDate(
        messages: Collection<ChatListItem>,
        translations: Map<Tab, String?>
    ): List<ChatListItem> {
        val grouped = ArrayList<ChatListItem>()

        // Existing headers are filtered out so regrouping an already grouped list does not stack
        // headers. Each item's id serves as its timestamp, and groupBy keeps labels in first-seen
        // order.
        val dateGroups = ArrayList(messages).asSequence()
            .filter { it !is DateHeaderUiModel }
            .groupBy { item ->
                val todayLabel = translations[Tab.TodayTab]
                    ?: Tab.TodayTab.title
                formatDate(item.id, todayLabel)
            }

        for ((dateLabel, items) in dateGroups) {
            val minId = items.minByOrNull { it.id }?.id ?: 0L
            // A group whose smallest id is 0 is skipped whole, its items included.
            if (minId == 0L) continue
            // The header takes an id just below the group's earliest item so it sorts first.
            val dateHeader: ChatListItem = DateHeaderUiModel(minId - 1, dateLabel)
            grouped.add(dateHeader)
            grouped.addAll(items)
        }

        grouped.sortWith(TimestampComparator())
        return grouped
    }

    class TimestampComparator : Comparator<ChatListItem> {

        override fun compare(first: ChatListItem, second: ChatListItem): Int {
            return compareValues(first.id, second.id)
        }
    }
}
