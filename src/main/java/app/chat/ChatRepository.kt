/*
 * Declares the contract of a chat connection. Callers connect, join a ChatSessionBase, exchange
 * messages and events through flows and suspend calls, and page history. status exposes the
 * connection lifecycle as a StateFlow of ConnectionState.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import de.lanvivex.chat.api.models.Event
import de.lanvivex.chat.api.models.message.Message
import de.lanvivex.chat.api.models.message.OutgoingMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ChatRepository {
    fun getMessages(): Flow<Message>
    fun getEvents(): Flow<Event>
    suspend fun connect()
    suspend fun disconnect()
    suspend fun joinChat(chatSession: ChatSessionBase)
    suspend fun leaveChat(chatSession: ChatSessionBase)
    suspend fun sendMessage(message: Message)
    suspend fun sendEvent(event: Event.Outgoing)
    fun getHistoryPager(scope: CoroutineScope): Job
    /**
     * limit defaults to 20 when callers pass only an offset.
     */
    suspend fun loadHistory(offset: Int, limit: Int = 20)
    suspend fun sendOutgoingMessage(message: OutgoingMessage)
    val status: StateFlow<ConnectionState>
    /**
     * Default that returns the current snapshot of status, so implementations only need to supply
     * the StateFlow.
     */
    fun getState(): ConnectionState = status.value

    sealed interface ConnectionState {
        object Idle : ConnectionState
        data class Disconnected(val reason: DisconnectReason) : ConnectionState
        object Connecting : ConnectionState
        object Connected : ConnectionState

        /**
         * Says why a Disconnected state was entered; FailedToConnect can carry the underlying
         * throwable or null.
         */
        sealed interface DisconnectReason {
            object ClosedByUser: DisconnectReason
            object ServerShutdown: DisconnectReason
            object UnknownReason: DisconnectReason
            data class FailedToConnect(val cause: Throwable?): DisconnectReason
        }
    }

    companion object
}
