/*
 * Event that inserts the given item into the store's sorted set.
 */
package chat

import app.chat.model.ChatListItem

internal class MessageAdded(val msg: ChatListItem) : ChatEvent()
