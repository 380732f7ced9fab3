/*
 * Event marker with no fields, subclassing ChatBaseEvent for reconnect notifications.
 */
package de.lanvivex.chat.daldario.sdk.events.chatv2

class ChatV2ReconnectEvent : ChatBaseEvent()
