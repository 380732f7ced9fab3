/*
 * Simulates a support counterpart on top of BaseChat, with no network involved. connect shows a
 * waiting position and, three seconds later, a join event. Each sent text message gets a random
 * delivery status and a support typing indicator. Five seconds later, the support user echoes the
 * text back.
 */
package de.lanvivex.chat.chat

import android.os.Handler
import de.lanvivex.chat.event.Joined
import de.lanvivex.chat.event.Typing
import de.lanvivex.chat.model.Message
import de.lanvivex.chat.model.MessageStatus
import de.lanvivex.chat.model.SupportMessage
import de.lanvivex.chat.model.TextMessage
import de.lanvivex.chat.model.User
import de.lanvivex.chat.model.WaitingMessage

@Suppress("UNUSED_EXPRESSION")
class ChatManager : BaseChat() {

    override fun connect() {
        super.connect()
        support = User("1", "support", "support@chat.example")

        addMessage(WaitingMessage("5"))

        // Handler() is bound to the calling thread's looper, so the join event is set on that
        // thread.
        Handler().postDelayed({
            supportEvent.value = Joined
        },3000)
    }

    override fun send(message: Message) {
        super.send(message)
        addTestMessage(message)
        if(message is TextMessage) {
            supportTyping(true)
            Handler().postDelayed({
                supportTyping(false)
                support?.let { receivedMessage(SupportMessage(message.text, it)) }
            },5000)
        }
    }

    @Suppress("KotlinConstantConditions")
    private fun addTestMessage(message: Message) {
        if (message is TextMessage) {
            // Even odds between RECEIVED and FAILING.
            message.status = if ((0..1).random() == 1) MessageStatus.RECEIVED
            else MessageStatus.FAILING
        }
        addMessage(message)
    }

    override fun userTyping(isTyping: Boolean) {
        // Repeated calls with the same state are dropped.
        if (userTyping == isTyping)
            return
        super.userTyping(isTyping)
    }

    override fun supportTyping(isTyping: Boolean) {
        // The guard stops repeated calls from emitting duplicate Typing events, including the
        // delayed reset scheduled in BaseChat.
        if (supportTyping == isTyping)
            return
        super.supportTyping(isTyping)
        supportEvent.value = Typing(isTyping)
    }
}
