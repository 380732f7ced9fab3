package app.chat.cometd

import android.content.Context
import app.chat4.NetworkClient

/**
 * Factory for the Cometd chat client
 */
class CometdClientFactory(
  private val context: Context,
) {
    /**
     * Each call builds a new client; nothing is cached or shared.
     */
    fun createClient(): NetworkClient = CometClient(context)
}
