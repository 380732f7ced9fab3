/*
 * Carries one message list update: the items, why they changed, the page number, and the offset
 * and visible index used for scrolling.
 */
package message.list

import app.chat.model.ChatListItem
import app.chat.session.MessagesListUpdateReason
import kotlinx.collections.immutable.ImmutableList

data class MessageListUpdateEvent(
    val messages: ImmutableList<ChatListItem>,
    val messagesListUpdateReason: MessagesListUpdateReason,
    val pageNumber: Int,
    val lastMessageItemHeight: Int,
    val firstVisibleItemIndex: Int,
)
