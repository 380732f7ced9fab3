package stubs.server.tracking

import com.google.protobuf.ByteString
import com.google.protobuf.UnknownFieldSet
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the tracking SDK's server (com.fenroza.trackingSystem), on this machine. It hands
 * out one identity per write key (v1/auth), keeps the event batches (v2/sdk/list) and error batches
 * (v2/sdk/error/list) it is sent, and answers the rules (v2/sdk/rules) and binding config
 * (v2/sdk/binding/config) it holds: empty until [putRules] / [putBindingConfig] give it some.
 * The SDK talks to http://127.0.0.1:8089/api/ unless the system property [BASE_URL_PROPERTY] names
 * another address, such as this server's [baseUrl].
 */
class TrackingServer private constructor(private val server: HttpServer) {

    /** One event of a received batch, read from its wire format. */
    data class ReceivedEvent(val identityId: String, val name: String, val type: String, val action: String)

    private val identities = LinkedHashMap<String, Long>()
    private val batches = CopyOnWriteArrayList<Pair<String, ByteArray>>()
    private val errorBatches = CopyOnWriteArrayList<ByteArray>()

    @Volatile
    private var rules = ByteArray(0)

    @Volatile
    private var bindingConfig = ByteArray(0)

    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}/api/"

    /** The raw event batches received, each with the identity it was sent for. */
    fun batches(): List<Pair<String, ByteArray>> = batches.toList()

    fun errorBatches(): List<ByteArray> = errorBatches.toList()

    /** Every event of every batch received, in arrival order. */
    fun events(): List<ReceivedEvent> = batches.flatMap { (identity, bytes) ->
        UnknownFieldSet.parseFrom(bytes).field(LIST_SDK_EVENT).lengthDelimitedList.map { event ->
            val info = UnknownFieldSet.parseFrom(event).field(EVENT_INFO).lengthDelimitedList.firstOrNull()
                ?.let { UnknownFieldSet.parseFrom(it) }
            ReceivedEvent(
                identityId = identity,
                name = info.text(EVENT_NAME),
                type = info.text(EVENT_TYPE),
                action = info.text(EVENT_ACTION),
            )
        }
    }

    fun putRules(serializedRules: ByteArray) {
        rules = serializedRules
    }

    fun putBindingConfig(serializedConfig: ByteArray) {
        bindingConfig = serializedConfig
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/")
        val body = exchange.requestBody.readBytes()
        when {
            exchange.requestMethod == "POST" && path == "v1/auth" -> {
                val token = exchange.requestHeaders.getFirst("Authorization").orEmpty()
                val id = synchronized(identities) { identities.getOrPut(token) { identities.size + 1L } }
                exchange.reply(200, "{\"identity_id\":$id}".toByteArray(), "application/json")
            }
            exchange.requestMethod == "POST" && path == "v2/sdk/list" -> {
                val identity = exchange.requestURI.query.orEmpty().split('&')
                    .firstOrNull { it.startsWith("cs=") }?.removePrefix("cs=").orEmpty()
                if (identity.isEmpty() || identity !in identities.values.map { it.toString() }) {
                    exchange.reply(401, ByteArray(0))
                } else {
                    batches.add(identity to body)
                    exchange.reply(200, ByteArray(0))
                }
            }
            exchange.requestMethod == "POST" && path == "v2/sdk/error/list" -> {
                errorBatches.add(body)
                exchange.reply(200, ByteArray(0))
            }
            exchange.requestMethod == "POST" && path == "v2/sdk/rules" -> exchange.reply(200, rules, PROTOBUF)
            exchange.requestMethod == "GET" && path == "v2/sdk/binding/config" -> exchange.reply(200, bindingConfig, PROTOBUF)
            else -> exchange.reply(404, ByteArray(0))
        }
    }

    private fun HttpExchange.reply(code: Int, bytes: ByteArray, contentType: String? = null) {
        contentType?.let { responseHeaders.add("Content-Type", it) }
        sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) responseBody.use { it.write(bytes) } else close()
    }

    private fun UnknownFieldSet?.text(number: Int): String =
        this?.field(number)?.lengthDelimitedList?.firstOrNull()?.let(ByteString::toStringUtf8).orEmpty()

    private fun UnknownFieldSet.field(number: Int): UnknownFieldSet.Field =
        getField(number) ?: UnknownFieldSet.Field.getDefaultInstance()

    companion object {
        const val BASE_URL_PROPERTY = "trackingSystem.baseUrl"
        private const val PROTOBUF = "application/x-protobuf"

        // Field numbers of the SDK's messages: SdkEventList, SdkEvent, EventInfo
        private const val LIST_SDK_EVENT = 2
        private const val EVENT_INFO = 1
        private const val EVENT_NAME = 2
        private const val EVENT_TYPE = 3
        private const val EVENT_ACTION = 4

        /** Starts a server on this machine, on [port] or, with 0, on a free port. */
        fun start(port: Int = 0): TrackingServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val stand = TrackingServer(http)
            http.createContext("/api/") { exchange ->
                runCatching { stand.handle(exchange) }.onFailure { exchange.close() }
            }
            http.start()
            return stand
        }
    }
}
