/*
 * Open root type for the chat v2 events, carrying no data itself.
 */
package de.lanvivex.chat.daldario.sdk.events.chatv2

open class ChatBaseEvent
