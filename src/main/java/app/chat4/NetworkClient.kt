package app.chat4

import app.chat2.ChatConnectionState
import app.services.ChatService
import chat.engine.ChatEvent
import chatconfig.NetworkConfig
import de.lanvivex.chat.api.models.Event
import de.lanvivex.chat.api.models.message.Message
import de.lanvivex.chat.api.models.message.OutgoingMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The chat engine's connection to the chat server: it starts a session for a config, sends what the
 * engine hands it and passes on what the server sends as message and event flows.
 */
interface NetworkClient : ChatService {
    val status: StateFlow<ChatConnectionState>
    val messages: Flow<Message>
    val events: Flow<Event.Incoming>

    fun setDependencies(dependencies: EngineDependencies)

    suspend fun start(config: NetworkConfig, mode: ChatEvent)

    suspend fun sendMessage(message: OutgoingMessage): Result<Message>

    suspend fun retryMessage(message: Message): Result<Message>

    suspend fun sendEvent(event: Event.Outgoing): Result<Unit>

    suspend fun requestTranscript(email: String): Result<Boolean>

    suspend fun getBotRateStatus(): Result<Boolean>

    suspend fun disconnect()
}
