package app.chat4

import app.chat.ChatRepository
import app.chat.ChatSessionBase
import app.chat2.toUiState
import de.lanvivex.chat.api.models.ChatHistoryEntry
import de.lanvivex.chat.api.models.Event
import de.lanvivex.chat.api.models.message.Message
import de.lanvivex.chat.api.models.message.OutgoingMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The Daldario engine as the chat service's clients see it: what its network client receives, the
 * messages sent through it and the history pages come out as one message flow; connect starts the
 * session the app holds (sessionConfig), or reconnects the engine when none is held.
 */
class DaldarioChatRepository(
    private val engine: DaldarioBeldaZa,
    private val networkClient: NetworkClient,
    scope: CoroutineScope,
    private val sessionConfig: () -> DaldarioSessionConfig?,
) : ChatRepository {

    // the messages sent from here and the history pages, beside what the server sends
    private val localMessages = MutableSharedFlow<Message>(extraBufferCapacity = 64)

    override val status: StateFlow<ChatRepository.ConnectionState> = networkClient.status
        .map { it.toUiState() }
        .stateIn(scope, SharingStarted.Eagerly, networkClient.status.value.toUiState())

    override fun getMessages(): Flow<Message> = merge(networkClient.messages, localMessages)

    override fun getEvents(): Flow<Event> = engine.events

    override suspend fun connect() {
        val config = sessionConfig()
        if (config != null) joinChat(config) else engine.connect()
    }

    override suspend fun disconnect() = engine.disconnect()

    override suspend fun joinChat(chatSession: ChatSessionBase) = engine.startChat(chatSession as DaldarioSessionConfig)

    override suspend fun leaveChat(chatSession: ChatSessionBase) = engine.disconnect()

    override suspend fun sendMessage(message: Message) {
        engine.sendMessage(message)
    }

    override suspend fun sendEvent(event: Event.Outgoing) {
        engine.sendEvent(event)
    }

    override fun getHistoryPager(scope: CoroutineScope): Job = scope.launch { loadHistory(0) }

    override suspend fun loadHistory(offset: Int, limit: Int) {
        engine.loadHistory(offset, limit).getOrDefault(emptyList())
            .filterIsInstance<ChatHistoryEntry.MessageEntry>()
            .forEach { localMessages.emit(it.message) }
    }

    /** Shows the message as sending, then as the engine stored it: sent, or failed. */
    override suspend fun sendOutgoingMessage(message: OutgoingMessage) {
        localMessages.emit(message)
        localMessages.emit(engine.sendOutgoingMessage(message))
    }
}
