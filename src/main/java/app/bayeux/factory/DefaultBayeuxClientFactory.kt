package app.bayeux.factory

import android.content.Context
import app.chat.cometd.CometdConfig
import org.cometd.bayeux.client.ClientSession
import org.cometd.client.BayeuxClient
import org.cometd.client.transport.LongPollingTransport
import org.eclipse.jetty.client.HttpClient

/**
 * A CometD [BayeuxClient] on the config's chat URL over long polling; all its clients share one
 * HTTP client, started on first use.
 */
class DefaultBayeuxClientFactory : BayeuxClientFactory {
    override fun create(config: CometdConfig, context: Context): ClientSession =
        BayeuxClient(config.chatBaseUrl, LongPollingTransport(null, httpClient))

    private companion object {
        val httpClient by lazy { HttpClient().apply { start() } }
    }
}
