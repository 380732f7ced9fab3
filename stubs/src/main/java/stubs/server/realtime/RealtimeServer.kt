// Stand-in for the realtime notifications' socket server (not to be had): netty-socketio, a served socket.io server
// for Java (it speaks Engine.IO 3 and 4; the app's socket.io-client 2.1.1 speaks 4), on this machine's loopback, on a
// free port, with only the events of the app's socket layer (app/device/connect/SocketClient): a client connects with
// the realtime token the shop's v6/wst gave its session (query wst=...); one the shop did not give is sent
// "unauthorized" and dropped. A trophy the shop completes for a customer goes out on "notify" to that customer's
// sockets, {"data": {"message", "count" (the customer's completed trophies), "trophy_id"}}. Each socket is sent "ping"
// now and then and answers "pong"; one that did not answer the last ping is dropped. start(shop) returns the URL the
// app's setting lanvivex.socket.url is pointed at.
package stubs.server.realtime

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOClient
import com.corundumstudio.socketio.SocketIOServer
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import stubs.server.shop.Session
import stubs.server.shop.Shop

object RealtimeServer {
    private var server: SocketIOServer? = null
    private var pinger: ScheduledExecutorService? = null
    private var url: String? = null
    private lateinit var shop: Shop
    private const val PING_SECONDS = 25L

    /** The trophies each customer completed, by customer id (the count each notice carries). */
    private val completed = ConcurrentHashMap<Long, MutableSet<Int>>()
    /** The shop's session of each connected socket, and the sockets whose last ping has no pong yet. */
    private val sessions = ConcurrentHashMap<SocketIOClient, Session>()
    private val awaitingPong = ConcurrentHashMap.newKeySet<SocketIOClient>()

    /** Starts the server once, over the shop whose v6/wst tokens it takes, and returns its URL, e.g. http://127.0.0.1:40124. */
    @JvmStatic
    @Synchronized
    fun start(shop: Shop): String {
        url?.let { return it }
        this.shop = shop
        val host = InetAddress.getLoopbackAddress().hostAddress
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        pinger = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "realtime-ping").apply { isDaemon = true } }
            .apply { scheduleWithFixedDelay(::ping, PING_SECONDS, PING_SECONDS, TimeUnit.SECONDS) }
        val io = SocketIOServer(Configuration().apply { hostname = host; this.port = port })
        io.addConnectListener { client ->
            // the token v6/wst gives: "wst-" and the session's hash
            val hash = client.handshakeData.getSingleUrlParam("wst")?.removePrefix("wst-")
            val session = synchronized(shop) { hash?.let { shop.sessions[it] } }
            if (session == null) {
                // once the socket's connect has gone out (it follows this listener), else the client drops the event
                pinger?.schedule({ client.sendEvent("unauthorized"); client.disconnect() }, 200, TimeUnit.MILLISECONDS)
            } else sessions[client] = session
        }
        io.addDisconnectListener { client -> sessions.remove(client); awaitingPong.remove(client) }
        io.addEventListener("pong", Any::class.java) { client, _, _ -> awaitingPong.remove(client) }
        io.start()
        server = io
        url = "http://$host:$port"
        return url!!
    }

    /** Drops the sockets that did not answer the last ping, and pings the others. */
    private fun ping() {
        sessions.keys.forEach { client ->
            if (!awaitingPong.add(client)) client.disconnect() else client.sendEvent("ping")
        }
    }

    /**
     * The shop completed trophy [trophyId] for customer [customerId]: it counts among the customer's completed trophies,
     * and the notice goes out on "notify" to the customer's connected sockets. Returns how many it reached.
     */
    @JvmStatic
    fun trophyCompleted(customerId: Long, trophyId: Int, message: String): Int {
        val count = completed.getOrPut(customerId) { ConcurrentHashMap.newKeySet() }.run { add(trophyId); size }
        val notice = mapOf("data" to mapOf("message" to message, "count" to count, "trophy_id" to trophyId))
        val reached = synchronized(shop) { sessions.filterValues { it.customerId == customerId }.keys }
        reached.forEach { it.sendEvent("notify", notice) }
        return reached.size
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        pinger?.shutdownNow()
        server?.stop()
        server = null; pinger = null; url = null
        sessions.clear(); awaitingPong.clear()
    }
}
