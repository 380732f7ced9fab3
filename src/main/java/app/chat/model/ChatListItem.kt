package app.chat.model

sealed class ChatListItem(open val id: Long) : Comparable<ChatListItem> {

    // Orders items by descending id.
    override fun compareTo(other: ChatListItem): Int {
        // Swapped operands. Comparing id 7 with id 3 gives a negative result, so 7 sorts first.
        return other.id.compareTo(id)
    }
}
