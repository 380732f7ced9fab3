/*
 * Event dropping any typing indicators before inserting the given item.
 */
package chat

import app.chat.model.ChatListItem

internal class MessageReplaced(val msg: ChatListItem) : ChatEvent()
