package de.lanvivex.support.service

import app.chat4.DaldarioBeldaZa
import app.chat4.DaldarioChatRepository
import app.chat4.NetworkClient
import app.services.ServiceRegistry
import app.ui.state.ModeController
import chatsession.ChatSessionManager
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * The bound chat engine (BoundChatConnection binds it): the Daldario engine over the network client
 * the chat services registered, running the session ChatSessionManager holds.
 */
class DaldarioChatService : Hilt_DaldarioChatService<DaldarioChatRepository, DaldarioChatConfig>() {

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var modeController: ModeController

    @Inject
    lateinit var chatSessionManager: ChatSessionManager

    // the engine's flows are followed here until the service is destroyed
    private val scope by lazy { CoroutineScope(SupervisorJob() + dispatcherProvider.io()) }

    override fun createEngine(): DaldarioChatRepository {
        val networkClient = ServiceRegistry.getService(NetworkClient::class)
        return DaldarioChatRepository(DaldarioBeldaZa(networkClient), networkClient, scope) {
            chatSessionManager.session.value?.toSessionConfig()
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
