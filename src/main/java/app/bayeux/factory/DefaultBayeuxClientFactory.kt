package app.bayeux.factory

import android.content.Context
import app.chat.cometd.CometdConfig
import org.cometd.bayeux.client.ClientSession
import org.cometd.client.BayeuxClient
import org.cometd.client.transport.LongPollingTransport
import org.eclipse.jetty.client.HttpClient

/**
 * A CometD [BayeuxClient] on the config's chat URL over long polling; each call starts its own
 * HTTP client.
 */
class DefaultBayeuxClientFactory : BayeuxClientFactory {
    override fun create(config: CometdConfig, context: Context): ClientSession {
        val httpClient = HttpClient()
        httpClient.start()
        return BayeuxClient(config.chatBaseUrl, LongPollingTransport(null, httpClient))
    }
}
