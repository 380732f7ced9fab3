/*
 * Contract for a chat session: setup with context, lifecycle and config, session control, sending
 * and receiving, paged reads of messages, and typing state for both sides.
 */
package de.lanvivex.chat.chat

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import de.lanvivex.chat.model.Message
import de.lanvivex.chat.model.User

interface Chat {
    fun init(context: Context, lifecycle: LifecycleOwner, config: ConfigBuilder)
    fun connect()
    fun disconnect()
    fun suspend()
    fun send(message: Message)
    fun getMessage(): ArrayList<Message>
    fun getMessage(page: Int): ArrayList<Message>
    fun receivedMessage(message: Message)
    fun userTyping(isTyping: Boolean)
    fun supportTyping(isTyping: Boolean)
    fun getUser(): User
}
