package app.chat.storage

import app.services.ChatService

/**
 * Opens the chat's local store; each call opens a new one, which its user closes.
 */
interface ConfigStoreProvider : ChatService {
    fun createDatabase(): ConfigStore

    val configStore: ConfigStore
        get() = createDatabase()
}
