package app.bayeux.factory

import android.content.Context
import app.chat.cometd.CometdConfig
import org.cometd.bayeux.client.ClientSession

/**
 * Makes the Bayeux client session a chat session talks to the chat server through.
 */
interface BayeuxClientFactory {
    fun create(config: CometdConfig, context: Context): ClientSession
}
