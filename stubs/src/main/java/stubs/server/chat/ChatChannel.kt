// Stand-in for the support chat's server (not to be had): the chat's operations on its Bayeux channels
// (/service/chatV2/<project>), as the app's CometD client publishes them: requestChat, sendMessage, startTyping,
// stopTyping, requestNotifications, disconnect, updateNickname, updateData, customNotice, readReceipt. CometD's own
// server runs the Bayeux protocol; this answers each publish on the chat channel (the chat's keys, next position and
// the entries the client has not had), and delivers later entries there too, such as the agent's joining and the
// agent's reply to each message the visitor sends (composed from that message).
package stubs.server.chat

import java.net.URLDecoder
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.cometd.bayeux.Promise
import org.cometd.bayeux.server.BayeuxServer
import org.cometd.bayeux.server.ServerChannel
import org.cometd.bayeux.server.ServerMessage
import org.cometd.bayeux.server.ServerSession

class ChatChannel(private val bayeux: BayeuxServer, private val chats: Chats) {
    private val sender = bayeux.newLocalSession("chat-server").also { it.handshake() }
    private val later = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "chat-server-agent").apply { isDaemon = true } }

    fun install() {
        bayeux.createChannelIfAbsent("/service/chatV2/**").reference.addListener(object : ServerChannel.MessageListener {
            override fun onMessage(from: ServerSession, channel: ServerChannel, message: ServerMessage.Mutable): Boolean {
                try {
                    // The answer goes to the publisher on the chat channel; the publish's own reply carries no data
                    // (a reply with data would reach the client as a channel message, not as the reply).
                    val answer = synchronized(chats) { operate(from, message.channel, message.dataAsMap ?: emptyMap()) }
                    from.deliver(sender, message.channel, answer, Promise.noop())
                } catch (e: IllegalArgumentException) {
                    // A publish the chat can't take fails as a Bayeux reply does.
                    message.associated?.let { it.isSuccessful = false; it["error"] = "400::${e.message}" }
                }
                return true
            }
        })
    }

    private fun operate(from: ServerSession, channel: String, data: Map<String, Any?>): Map<String, Any?> {
        val operation = data["operation"] as? String
        if (operation == "requestChat") {
            val email = data["emailAddress"] as? String ?: ""
            if (email.isNotEmpty() && '@' !in email) return error(364, "Invalid email address")
            val chat = chats.open(data["nickname"] as? String ?: "Guest", email, data["subject"] as? String ?: "")
            (data["userData"] as? Map<*, *>)?.forEach { (k, v) -> chat.userData[k.toString()] = v }
            chat.session = from; chat.channel = channel
            chat.add(chat.visitor, "ParticipantJoined")
            chat.add(Chats.SYSTEM, "CustomNotice", """{"chatId":"${chat.chatId}"}""")
            // An agent takes the chat a moment after it opens (after the answer that gives the visitor its keys).
            later.schedule({ synchronized(chats) { agentJoins(chat) } }, 200, TimeUnit.MILLISECONDS)
            return chat.response()
        }
        val key = data["secureKey"] as? String
        // The car data's notice goes out as the client connects, before it can have the chat's keys (its chat id is empty
        // then too): without a key it is for the chat this client opened.
        val chat = if (key.isNullOrEmpty()) {
            chats.all.lastOrNull { operation == "customNotice" && it.session == from } ?: return error(153, "secureKey is missing")
        } else chats.byKey(key) ?: return error(249, "Chat session expired")
        if (chat.ended && operation != "requestNotifications") return error(249, "Chat session expired")
        // After a new handshake the client listens under its new session.
        chat.session = from; chat.channel = channel
        when (operation) {
            "sendMessage" -> {
                val text = URLDecoder.decode(data["message"] as? String ?: "", "UTF-8")
                chat.add(chat.visitor, "Message", text, eventAttributes = data["eventAttributes"])
                // The agent answers a moment later, from what the visitor wrote.
                later.schedule({ synchronized(chats) { agentReplies(chat, text) } }, 300, TimeUnit.MILLISECONDS)
            }
            "startTyping" -> chat.add(chat.visitor, "TypingStarted", data["message"] as? String)
            "stopTyping" -> chat.add(chat.visitor, "TypingStopped", data["message"] as? String)
            "requestNotifications" -> chat.delivered = ((data["transcriptPosition"] as? Number)?.toInt() ?: 0).coerceIn(0, chat.transcript.size)
            "disconnect" -> {
                chat.add(chat.visitor, "ParticipantLeft")
                chat.agent?.let { chat.add(it, "ParticipantLeft") }
                chat.ended = true
            }
            "updateNickname" -> {
                val nickname = requireNotNull(data["nickname"] as? String) { "nickname is missing" }
                chat.visitor = Participant(nickname, chat.visitor.participantId, chat.visitor.type)
                chat.add(chat.visitor, "NicknameUpdated", nickname)
            }
            "updateData" -> (data["userData"] as? Map<*, *>)?.forEach { (k, v) -> chat.userData[k.toString()] = v }
            "customNotice" -> chat.notices += data["message"] as? String ?: ""
            "readReceipt" -> chat.readPosition = maxOf(chat.readPosition, (data["transcriptPosition"] as? Number)?.toInt() ?: 0)
            else -> throw IllegalArgumentException("Unknown operation: $operation")
        }
        return chat.response()
    }

    private fun agentJoins(chat: Chat) {
        if (chat.ended || chat.agent != null) return
        chat.agent = Chats.agent().also { chat.add(it, "ParticipantJoined") }
        deliver(chat)
    }

    private fun agentReplies(chat: Chat, text: String) {
        val agent = chat.agent ?: return
        if (chat.ended) return
        chat.add(agent, "Message", "${chat.visitor.nickname}, you wrote: \"${text.take(80)}\". I am looking into it.")
        deliver(chat)
    }

    /** Sends the visitor's client what it has not had yet, on its chat channel. */
    fun deliver(chat: Chat) {
        val session = chat.session ?: return
        if (chat.delivered == chat.transcript.size) return
        session.deliver(sender, chat.channel, chat.response(), Promise.noop())
    }

    private fun error(code: Int, advice: String) = mapOf("messages" to emptyList<Any>(), "chatEnded" to false, "statusCode" to 1,
        "errors" to listOf(mapOf("code" to code, "advice" to advice)))
}
