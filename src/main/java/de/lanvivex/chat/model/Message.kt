/*
 * Sealed base of all chat messages, holding sender, type tag, timestamp, status and position, plus
 * the polymorphic serializer setup. Each subclass passes its single value up as text and
 * overwrites type in its init block, which runs after this constructor, so the tag always matches
 * the subclass. Because subclasses are data classes with one constructor property, equality
 * ignores sender, createdAt, status and position.
 */
package de.lanvivex.chat.model

import de.lanvivex.chat.daldario.sdk.ChatProperty
import de.lanvivex.chat.util.RuntimeTypeAdapterFactory
import unnamed.SenderType

sealed class Message(
    val text: String,
    var sender: User = User(),
    var type: String = MessageType.TextMessage.value,
    var createdAt: Long = System.currentTimeMillis()
){
    /**
     * Every new message starts as SOLT until code changes it.
     */
    var status = MessageStatus.SOLT
    /**
     * Reads ChatProperty.mNextPosition once, when the message is constructed.
     */
    var position = ChatProperty.mNextPosition

    companion object {
        /**
         * Chooses the concrete subclass by the "type" field, using the same strings subclasses
         * assign; EndMessage has no registration of its own.
         */
        val runtimeTypeAdapterFactory = RuntimeTypeAdapterFactory
            .of(Message::class.java, "type", true)
            .registerSubtype(TextMessage::class.java, MessageType.TextMessage.value)
            .registerSubtype(ImageMessage::class.java, MessageType.ImageMessage.value)
            .registerSubtype(SystemMessage::class.java, MessageType.SystemMessage.value)
            .registerSubtype(TypingMessage::class.java, MessageType.TypingMessage.value)
            .registerSubtype(WaitingMessage::class.java, MessageType.WaitingMessage.value)
            .registerSubtype(FileMessage::class.java, MessageType.FileMessage.value)
    }

    fun isClient(): Boolean {
        return sender.sender == SenderType.CLIENT
    }

    /**
     * True for any sender other than CLIENT, so it is always the negation of isClient.
     */
    fun isSupport(): Boolean {
        return sender.sender != SenderType.CLIENT
    }
}
