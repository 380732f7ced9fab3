/*
 * Event subclass of ChatBaseEvent that carries the text to send, with a readable toString.
 */
package de.lanvivex.chat.daldario.sdk.events.chatv2

class ChatV2SendEvent(val text: String) : ChatBaseEvent() {
    override fun toString(): String {
        return "ChatV2SendEvent{" +
                ", text='" + text + '\'' +
                '}'
    }
}
