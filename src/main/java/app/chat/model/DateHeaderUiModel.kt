/*
 * List item carrying an already formatted date label, sorted by its id.
 */
package app.chat.model

internal data class DateHeaderUiModel(
    override val id: Long,
    val formatted: String,
) : ChatListItem(id)
