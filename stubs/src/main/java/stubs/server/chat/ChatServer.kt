// Stand-in for the support chat's server (not to be had): one Jetty server on this machine's loopback, on a free
// port, under /daldario: the chat's Bayeux endpoint (/daldario/cometd, CometD's own server, long polling, with the
// chat's operations of ChatChannel.kt) and the chat gateway's REST calls (/daldario/1/..., /daldario/2/..., Gateway.kt).
// start() returns the base URL; the app's settings lanvivex.chat.url (<base>2) and lanvivex.chat.cometd.url
// (<base>cometd) are pointed at it.
package stubs.server.chat

import java.net.InetAddress
import javax.servlet.MultipartConfigElement
import org.cometd.bayeux.server.BayeuxServer
import org.cometd.server.BayeuxServerImpl
import org.cometd.server.CometDServlet
import org.eclipse.jetty.server.Server
import org.eclipse.jetty.server.ServerConnector
import org.eclipse.jetty.servlet.ServletContextHandler
import org.eclipse.jetty.servlet.ServletHolder

object ChatServer {
    private var server: Server? = null
    private var bayeux: BayeuxServerImpl? = null
    private var base: String? = null

    /** The chats of the running server (tests read them). */
    @JvmStatic
    lateinit var chats: Chats
        private set

    /** Starts the server once and returns its base URL, e.g. http://127.0.0.1:40123/daldario/. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        base?.let { return it }
        val jetty = Server()
        val connector = ServerConnector(jetty).apply { host = InetAddress.getLoopbackAddress().hostAddress; port = 0 }
        jetty.addConnector(connector)
        val context = ServletContextHandler(ServletContextHandler.NO_SESSIONS).apply { contextPath = "/daldario" }
        val bayeux = BayeuxServerImpl().apply {
            setOption(BayeuxServerImpl.TRANSPORTS_OPTION, "org.cometd.server.transport.AsyncJSONTransport")
        }
        context.setAttribute(BayeuxServer.ATTRIBUTE, bayeux)
        context.addServlet(ServletHolder(CometDServlet()).apply { setInitOrder(1) }, "/cometd/*")
        val chats = Chats()
        bayeux.start()
        val channel = ChatChannel(bayeux, chats).also { it.install() }
        context.addServlet(ServletHolder(Gateway(chats, channel)).apply {
            registration.setMultipartConfig(MultipartConfigElement(System.getProperty("java.io.tmpdir")))
        }, "/*")
        jetty.handler = context
        jetty.start()
        this.chats = chats
        server = jetty; this.bayeux = bayeux
        base = "http://${connector.host}:${connector.localPort}/daldario/"
        return base!!
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop()
        bayeux?.stop()
        server = null; bayeux = null; base = null
    }
}
