/*
 * Marker base for chat list entries that are neither dates nor messages; its id sorts them like
 * every other item.
 */
package app.chat.model

internal sealed class ChatElementModel(id: Long) : ChatListItem(id)
