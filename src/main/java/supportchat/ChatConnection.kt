package supportchat

import android.content.Context
import app.chat.ChatRepository

/**
 * The chat screen's link to the chat service: connect binds the service (it runs the session that
 * ChatSessionManager holds) and hands back the engine it runs; disconnect unbinds it.
 */
interface ChatConnection {
    suspend fun connect(context: Context): ChatRepository

    fun disconnect(context: Context)
}
