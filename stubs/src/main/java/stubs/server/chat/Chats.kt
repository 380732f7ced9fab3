// Stand-in for the support chat's server (not to be had): the chats it holds. A visitor's requestChat opens a
// chat with its keys (secure key, alias, user id, chat id); a stand-in agent joins it; what the visitor sends
// (messages, typing, files, nickname, data, notices) goes into the chat's transcript, numbered from 1. Each
// transcript entry reaches the visitor's client once, on its chat channel: with the answer to its next publish, or by itself.
package stubs.server.chat

import java.util.UUID

class Participant(val nickname: String, val participantId: Long, val type: String) {
    fun toMap() = mapOf("nickname" to nickname, "participantId" to participantId, "type" to type)
}

/** One transcript entry, in the shape of the chat's responses (from, index, type, text, userData, ...). */
class Entry(val from: Participant, val index: Int, val type: String, val text: String?,
            val userData: Map<String, Any?>?, val eventAttributes: Any?, val utcTime: Long = System.currentTimeMillis()) {
    fun toMap(): Map<String, Any?> = buildMap {
        put("from", from.toMap()); put("index", index); put("type", type); put("utcTime", utcTime)
        text?.let { put("text", it) }
        userData?.let { put("userData", it) }
        eventAttributes?.let { put("eventAttributes", it) }
    }
}

class StoredFile(val id: String, val name: String, val contentType: String, val bytes: ByteArray)

class Chat(val chatId: String, val secureKey: String, val alias: String, val userId: String,
           var visitor: Participant, val email: String, val subject: String) {
    val userData = LinkedHashMap<String, Any?>()
    val transcript = mutableListOf<Entry>()
    val files = LinkedHashMap<String, StoredFile>()
    /** The custom notices (the car's data) the visitor sent. */
    val notices = mutableListOf<String>()
    /** The fields set on the chat's record through the gateway's update (survey mark, comments, ...). */
    val record = LinkedHashMap<String, String>()
    var agent: Participant? = null
    var customerId: String? = null
    var transcriptEmail: String? = null
    var readPosition = 0
    var ended = false
    /** The transcript entries the visitor's client has been given: 1..delivered. */
    var delivered = 0
    /** Where the visitor's client listens: its Bayeux session and the chat channel it publishes on. */
    var session: org.cometd.bayeux.server.ServerSession? = null
    var channel: String = ""

    val nextPosition get() = transcript.size + 1

    fun add(from: Participant, type: String, text: String? = null, userData: Map<String, Any?>? = null, eventAttributes: Any? = null) =
        Entry(from, nextPosition, type, text, userData, eventAttributes).also { transcript += it }

    /** The entries not yet given to the visitor's client, with the chat's keys and next position. */
    fun response(): Map<String, Any?> {
        val fresh = transcript.drop(delivered).map { it.toMap() }
        delivered = transcript.size
        return mapOf("messages" to fresh, "chatEnded" to ended, "statusCode" to 0, "alias" to alias,
            "secureKey" to secureKey, "userId" to userId, "nextPosition" to nextPosition)
    }
}

class Chats {
    val all = mutableListOf<Chat>()

    fun byKey(secureKey: String) = all.firstOrNull { it.secureKey == secureKey }
    fun byId(chatId: String) = all.firstOrNull { it.chatId == chatId }

    fun open(nickname: String, email: String, subject: String): Chat {
        fun id() = UUID.randomUUID().toString().replace("-", "").uppercase()
        return Chat(id().take(16), id(), (all.size + 1).toString(), id().take(16), Participant(nickname, 1, "Client"), email, subject)
            .also { all += it }
    }

    /** Who reads the history of the customer [customerId]: the chats opened or authorized for that customer. */
    fun ofCustomer(customerId: String) = all.filter { (it.customerId ?: it.userData["ud_customer_id"]) == customerId }

    companion object {
        /** The server's own notices (the chat id) come from this sender; the client shows nothing of them. */
        val SYSTEM = Participant("systemchatid", 0, "External")
        /** The stand-in's agent. */
        fun agent() = Participant("Support", 2, "Agent")
    }
}
