package chatsession

import de.lanvivex.support.service.DaldarioChatConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's one chat session: the config it runs with, set by the chat screen that starts it and
 * read by the chat service that runs its engine; null when no session runs.
 */
@Singleton
class ChatSessionManager @Inject constructor() {

    private val current = MutableStateFlow<DaldarioChatConfig?>(null)

    val session: StateFlow<DaldarioChatConfig?> = current

    fun start(config: DaldarioChatConfig) {
        current.value = config
    }

    fun end() {
        current.value = null
    }
}
