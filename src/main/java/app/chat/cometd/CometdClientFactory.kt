package app.chat.cometd

import android.content.Context
import app.chat4.ChatClient

/**
 * Factory for the Cometd chat client
 */
class CometdClientFactory(
  private val context: Context,
) {
    /**
     * Each call builds a new client; nothing is cached or shared.
     */
    fun createClient(): ChatClient = CometClient(context)
}
