/*
 * Drives a chat session over a client built from qy: init creates it for a server URL and channel,
 * addV2listeners registers the handshake and /meta/connect listeners, and a successful handshake
 * subscribes to the channel. Messages arriving on the channel go through
 * messageTransformerAdapter, and each parsed ChatV2 reaches the ChatHandler. onEvent turns a chat
 * event into a payload map, filled from the property settings or from ChatProperty fields, and
 * publishes it on the channel. init, onEvent and disconnect do their work in coroutines, so a call
 * that runs before init's coroutine has built the client finds bayeuxClient null and does nothing.
 */
package de.lanvivex.chat.daldario.sdk.client

import android.util.Log
import androidx.annotation.Keep
import de.lanvivex.chat.daldario.sdk.ChatProperty
import de.lanvivex.chat.daldario.sdk.MessageTransformerAdapter
import de.lanvivex.chat.daldario.sdk.Settings
import de.lanvivex.chat.daldario.sdk.api.model.ChatV2
import de.lanvivex.chat.daldario.sdk.events.chatv2.ChatBaseEvent
import de.lanvivex.chat.daldario.sdk.events.chatv2.ChatV2DisconnectEvent
import de.lanvivex.chat.daldario.sdk.events.chatv2.ChatV2ReconnectEvent
import de.lanvivex.chat.daldario.sdk.events.chatv2.ChatV2SendEvent
import de.lanvivex.chat.daldario.sdk.events.chatv2.ChatV2StartEvent
import de.lanvivex.chat.daldario.sdk.events.chatv2.ChatV2StartTypingEvent
import de.lanvivex.chat.daldario.sdk.events.chatv2.ChatV2StopTypingEvent
import de.lanvivex.chat.model.Failure
import de.lanvivex.chat.model.Result
import de.lanvivex.chat.model.Success
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import unnamed.StringEncoder
import unnamed.bm0
import unnamed.f24
import unnamed.mt2
import unnamed.qy
import unnamed.vl0

/**
 * The constructor handler receives handshake callbacks, subscribed messages and parse errors;
 * replies to published events go to the handler given to onEvent instead.
 */
@Keep
open class CometClient(
    private val httpClient: mt2,
    private val clientTransport: bm0,
    private val handler: ChatHandler
) {

    /**
     * Written inside init's coroutine on a Default dispatcher thread and read from callers'
     * threads, hence volatile.
     */
    @Volatile
    private var mChannel: String? = null
    @Volatile
    private var bayeuxClient: qy? = null
    var transcriptPosition = 1
    var departament = ""
    var isAuth = ""
    var tags: Map<String, String> = mapOf()
    var property: Settings = Settings()
    var messageTransformerAdapter: MessageTransformerAdapter = MessageTransformerAdapter()


    /**
     * Uncaught exceptions from blocks launched in coroutineScope are logged under this tag instead
     * of reaching the thread's default handler.
     */
    private val loggingExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Log.e("CometClientException", exception.message ?: "")
        }


    val coroutineScope: CoroutineScope =
        CoroutineScope(Dispatchers.Default) + loggingExceptionHandler

    private fun addV2listeners() {
        bayeuxClient?.c {

            // handshake; on failure the listeners are registered again
            bayeuxClient?.b0 { _, message ->
                if (message.isSuccessful()) {
                    Log.e("Chat", "Chat V2 Handshake successful")
                    handler.onHandShaking()
                    subscriptionMessages()
                } else {
                    addV2listeners()
                }
            }

            bayeuxClient?.g("/meta/connect")?.b(metaConnectListener)
            bayeuxClient?.g("/meta/connect")?.e(metaConnectListener)

        }

    }

    /**
     * Tags go in first, so the fixed ud_ keys overwrite any tag with the same key: a tag
     * "ud_app_type" = "ios" is sent as "android".
     */
    private fun getSubscriberData(): Map<String, Any> {
        val map = HashMap<String, Any>()
        if (tags.isNotEmpty()) map.putAll(tags)
        map["ud_app_type"] = "android"
        map["ud_langauge"] = departament
        map["ud_isAuthorized"] = isAuth
        return map
    }

    /**
     * The map is built synchronously from the current property and ChatProperty values, then
     * published later in a coroutine; the handler parameter hides the constructor's handler and
     * receives only this event's reply.
     */
    fun onEvent(event: ChatBaseEvent, handler: MessageHandler? = null) {
        Log.e("CometClient", "ChatV2StartEvent")
        val map: HashMap<String, Any> = HashMap()
        when (event) {
            is ChatV2StartEvent -> {
                map[PRM_OPERATION] = OP_REQUEST_CHAT
                map[PRM_FIRSTNAME] = property.FIRSTNAME
                map[PRM_LASTNAME] = property.LAST_NAME
                map[PRM_EMAIL] = property.EMAIL
                map[PRM_SUBJECT] = property.SUBJECT
                // The start request carries the visitor's name, email and subject from property
                // plus the subscriber data map.
                map[PRM_USERDATA] = getSubscriberData()
            }
            is ChatV2ReconnectEvent -> {
                map[PRM_OPERATION] = OP_REQUEST_NOTIF
                map[PRM_SECURE_KEY] = ChatProperty.mSecureKey
                // Asks for notifications from the position before the next expected one: with
                // mNextPosition 5 the request sends 4.
                map[PRM_TRS_POS] = ChatProperty.mNextPosition - 1
                map[PRM_ALIAS] = ChatProperty.mAlias
            }
            is ChatV2StartTypingEvent -> {
                map[PRM_OPERATION] = OP_START_TYPING
                map[PRM_MESSAGE] = "typing Start"
                map[PRM_SECURE_KEY] = ChatProperty.mSecureKey
            }
            is ChatV2StopTypingEvent -> {
                map[PRM_OPERATION] = OP_STOP_TYPING
                map[PRM_MESSAGE] = "typing End"
                map[PRM_SECURE_KEY] = ChatProperty.mSecureKey
            }
            is ChatV2SendEvent -> {
                map[PRM_OPERATION] = OP_SEND_MESSAGE
                // Only the outgoing message text is passed through StringEncoder.encode; other
                // fields go as they are.
                map[PRM_MESSAGE] = StringEncoder.encode(event.text)
                map[PRM_SECURE_KEY] = ChatProperty.mSecureKey
            }
            is ChatV2DisconnectEvent -> {
                map[PRM_OPERATION] = OP_DISCONNECT
                map[PRM_ALIAS] = ChatProperty.mAlias
                map[PRM_SECURE_KEY] = ChatProperty.mSecureKey
            }
        }
        coroutineScope.launch {
            publish(map, handler)
        }

    }

    /**
     * With a null handler the reply is ignored; a parsed reply reaches onMessage only if the
     * handler is also an EventHandler, while a parse failure goes to onError of any handler.
     */
    private fun publish(data: Any, handler: MessageHandler? = null) {
        bayeuxClient?.c {
            bayeuxClient?.g(mChannel)?.c(data) { _, message ->

                handler?.let {
                    when (val result = messageTransformerAdapter.parse(message)) {
                        is Success<*> -> {
                            (handler as? EventHandler)?.onMessage(message)

                        }
                        is Failure<*> -> it.onError(result.exception)
                    }
                }

            }
        }

    }

    private fun subscriptionMessages() {
        bayeuxClient?.c {
            // Replaces nothing on the handler: every message on mChannel is parsed, and a Success
            // whose data is an ArrayList delivers its ChatV2 elements in order, skipping other
            // element types.
            bayeuxClient?.g(mChannel)?.a { _, message ->
                when (val result = messageTransformerAdapter.parse(message)) {
                    is Success<*> -> (result.data as? ArrayList<Any>)?.mapNotNull {
                        it as? ChatV2
                    }?.forEach {
                        handler.onMessage(it)
                    }
                    is Failure<*> -> {
                        handler.onError(result.exception)
                    }
                }
            }
        }
    }


    /**
     * Runs inside the disconnect coroutine before N is called on the client.
     */
    private fun unSubscribe() {
            bayeuxClient?.g(mChannel)?.d()
            bayeuxClient?.g("/meta/connect")
                ?.b(metaConnectListener)
            bayeuxClient?.g("/meta/disconnect")?.b(disconnectListener)
            bayeuxClient?.g("/meta/disconnect")?.d()
            bayeuxClient?.g("/meta/connect")?.d()
    }

    fun disconnect() {
        coroutineScope.launch {
            unSubscribe()
            bayeuxClient?.N()
        }
    }

    private val metaConnectListener = vl0.b { _, message ->
        if (message.isSuccessful()) Log.e("Chat", "META_CONNECT successful")
    }

    val disconnectListener = vl0.b { _, message ->
        if (message.isSuccessful()) Log.e("Chat", "META_DISCONNECT successful")
    }

    /**
     * On a successful reply this registers disconnectListener through disconnectSubscription.
     */
    private val connectionListener = vl0.b { _, message ->
        if (message.isSuccessful()) {

            Log.e("Chat", "META_CONNECT successful")
            disconnectSubscription()
        }
    }

    fun disconnectSubscription() {
        bayeuxClient?.c {
            bayeuxClient?.g("/meta/disconnect")?.e(disconnectListener)
        }
    }

    /**
     * mChannel is set before the client is built, so the listeners registered afterwards and any
     * later publish use this channel.
     */
    fun init(serverUrl: String, channel: String, gmsUser: String?) {
        coroutineScope.launch {
            mChannel = channel
            val options = HashMap<String?, Any?>()

            // The gms user, when non-empty, is added to each request made through this transport.
            val transport = GmsUserTransport(options, gmsUser, httpClient)


            // Each init builds a new client and replaces the previous reference without
            // disconnecting it.
            bayeuxClient = qy(
                serverUrl,
                clientTransport,
                transport
            )

            addV2listeners()
        }
    }

    fun isConnected(): Boolean {
        return bayeuxClient?.f0() ?: false && ChatProperty.mSecureKey.isNotEmpty()
    }

    /**
     * Payload field names (PRM_) and operation names (OP_) written into the maps that onEvent
     * publishes on mChannel.
     */
    companion object {
        const val DALDARIO_CHANNEL = "/_daldario"
        private const val OP_REFRESH = "refresh"
        private const val OP_PUSHURL = "pushUrl"
        private const val OP_UPDATENICKNAME = "updateNickname"
        private const val OP_CUSTOMNOTICE = "customNotice"
        private const val OP_UPDATEUSERDATA = "updateData"
        private const val OP_REQUEST_CHAT = "requestChat"
        private const val OP_SEND_MESSAGE = "sendMessage"
        private const val OP_SEND_MESSAGE1 = "send"
        private const val OP_REQUEST_NOTIF = "requestNotifications"
        private const val OP_DISCONNECT = "disconnect"
        private const val OP_START_TYPING = "startTyping"
        private const val OP_STOP_TYPING = "stopTyping"
        private const val PRM_OPERATION = "operation"
        private const val PRM_SUBJECT = "subject"
        private const val PRM_PUSHURL = "pushUrl"
        private const val PRM_NICKNAME = "nickname"
        private const val PRM_FIRSTNAME = "firstName"
        private const val PRM_LASTNAME = "lastName"
        private const val PRM_EMAIL = "emailAddress"
        private const val PRM_USER_ID = "userId"
        private const val PRM_USERDATA = "userData"
        private const val PRM_ALIAS = "alias"
        private const val PRM_SECURE_KEY = "secureKey"
        private const val PRM_CHATID = "chatId"
        private const val PRM_TRS_POS = "transcriptPosition"
        private const val PRM_MESSAGE_TYPE = "messageType"
        private const val PRM_MESSAGE = "message"
    }
}
