package chat.engine

import app.chat.ChatSessionBase
import app.chat.storage.ConfigStore
import app.chat.storage.ConfigStoreProvider
import app.chat4.ChatIdKey
import app.chat4.MessageIndexKey
import app.chat4.NetworkClient
import app.services.ServiceRegistry
import app.session2.SessionRepository2
import de.lanvivex.chat.api.models.ChatHistoryEntry
import de.lanvivex.chat.api.models.Event
import de.lanvivex.chat.api.models.PersistableEvent
import de.lanvivex.chat.api.models.message.IncomingMessage
import de.lanvivex.chat.api.models.message.Message
import de.lanvivex.chat.api.models.message.OutgoingMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import messaging.MessageSendFailureHandler

/**
 * The chat engine over a [NetworkClient]: starts the session for a config, keeps what the server
 * sends in the local store and hands each message and event to the engine's handlers, and sends
 * what the user writes.
 */
abstract class BaseChatEngine<C : ChatSessionBase>(private val networkClient: NetworkClient) {

    protected val settings: SessionRepository2 = ServiceRegistry.getService(SessionRepository2::class)

    protected val database: ConfigStore = ServiceRegistry.getService(ConfigStoreProvider::class).configStore

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // collects the network client's messages and events while connected
    private var receiving: Job? = null

    private var config: C? = null

    protected abstract suspend fun resolveSessionTransition(previousConfig: C?, newConfig: C): ChatEvent

    protected abstract suspend fun sendCarDataUpdate(config: C)

    abstract suspend fun loadHistory(offset: Int, limit: Int): Result<List<ChatHistoryEntry>>

    open suspend fun startChat(config: C) {
        // resolved against the stored session before the new config replaces it
        val transition = resolveSessionTransition(this.config, config)
        this.config = config
        connect()
        networkClient.start(config.networkConfig, transition)
        sendCarDataUpdate(config)
    }

    open suspend fun connect() {
        receiving?.cancel()
        receiving = scope.launch {
            launch {
                networkClient.messages.collect { message ->
                    if (message is IncomingMessage) onNewMessage(message) else onMessageUpdate(message)
                }
            }
            launch {
                networkClient.events.collect { event -> onEvent(event, false) }
            }
        }
    }

    open suspend fun disconnect() {
        receiving?.cancel()
        receiving = null
        networkClient.disconnect()
        config = null
    }

    open suspend fun onEvent(event: Event, fromUser: Boolean) {
        if (event is PersistableEvent) {
            database.event.saveEvent(event)
        }
        if (fromUser && event is Event.Outgoing) {
            networkClient.sendEvent(event)
        }
    }

    open suspend fun onNewMessage(message: IncomingMessage) {
        database.message.saveMessage(message)
    }

    protected suspend fun onMessageUpdate(message: Message) {
        database.message.saveMessage(message)
    }

    /**
     * Sends a message again (one that failed or is to be re-sent); the next one is sent under the
     * index after it.
     */
    open suspend fun sendMessage(message: Message): Result<Unit> =
        networkClient.retryMessage(message).mapCatching { sent ->
            onMessageUpdate(Message.Replacement(sent))
            settings.set(MessageIndexKey, message.index + 1)
        }

    /**
     * Stores the new message before sending it; a failed send stores it as failed. Returns the
     * replacement it stored: the sent message, or the failed form.
     */
    open suspend fun sendOutgoingMessage(message: OutgoingMessage): Message {
        database.message.saveMessage(message)
        val result = networkClient.sendMessage(message)
        return result.fold(
            onSuccess = { sent -> Message.Replacement(sent).also { onMessageUpdate(it) } },
            onFailure = { error -> MessageSendFailureHandler.handleSendFailure(error, message, database) },
        )
    }

    open suspend fun sendEvent(event: Event.Outgoing): Result<Unit> = networkClient.sendEvent(event)

    protected suspend fun requestTranscription(email: String) {
        networkClient.requestTranscript(email).onSuccess { requested ->
            onEvent(Event.System.TranscriptionRequested(requested), false)
        }
    }

    protected suspend fun requestRate() {
        networkClient.getBotRateStatus().onSuccess { available ->
            onEvent(Event.System.RateStateReceived(available), false)
        }
    }

    protected suspend fun setChatId(chatId: String?) {
        settings.set(ChatIdKey, chatId.orEmpty())
    }

    /**
     * Runs block in the engine's scope, with the config of the running session (null when none).
     */
    protected fun launchInScope(block: suspend (CoroutineScope, C?) -> Unit): Job =
        scope.launch { block(this, config) }
}
