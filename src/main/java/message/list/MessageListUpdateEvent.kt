package message.list

import app.chat.session.MessagesListUpdateReason

import rj1.b_2

/**
 * pageNumber 0 marks a first load for MessageListAnimator.
 */
data class MessageListUpdateEvent(
    val messages: b_2<MessageUI>,
    val messagesListUpdateReason: MessagesListUpdateReason,
    val pageNumber: Int,
    val lastMessageItemHeight: Int,
    val firstVisibleItemIndex: Int,
)
