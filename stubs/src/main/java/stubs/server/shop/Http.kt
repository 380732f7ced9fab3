// Stand-in for the shop's REST server (not to be had): the plumbing. A request as the app sends it (query, form
// fields, JSON body, the Api-Customer-Hash header), the routes by method and path, and the envelope the app's
// response models read: {"data": …, "meta": …} on success, {"messages": {"errors": […], "exception": {…}}} on error.
package stubs.server.shop

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

class Req(val method: String, val path: String, val params: Map<String, List<String>>, val body: String, val headers: Headers) {
    var args: Map<String, String> = emptyMap()

    fun arg(name: String): String = args.getValue(name)
    fun argLong(name: String): Long = arg(name).toLongOrNull() ?: notFound(name)
    fun q(name: String): String? = params[name]?.firstOrNull()?.takeIf { it.isNotEmpty() }
    fun all(name: String): List<String> = params[name].orEmpty() + params["$name[]"].orEmpty()
    fun long(name: String): Long? = q(name)?.toLongOrNull()
    fun int(name: String): Int? = q(name)?.toIntOrNull()
    fun page(): Int = int("page")?.coerceAtLeast(1) ?: 1
    fun need(name: String): String = q(name) ?: field(name)?.asString ?: invalid(name to "$name is required")
    /** The JSON body's field [name], null where it is absent or null. */
    fun field(name: String): JsonElement? = json.get(name)?.takeIf { !it.isJsonNull }

    val json: JsonObject by lazy { runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: JsonObject() }

    /** The app's session: the hash it registered (or logged in with), sent on every request. */
    val hash: String get() = headers.getFirst("Api-Customer-Hash").orEmpty()

    /** filters[alias]=v and filters[alias][i]=v as alias -> values; filters[flag]=1 as flag -> ["1"]. */
    fun filters(): Map<String, List<String>> {
        val out = LinkedHashMap<String, MutableList<String>>()
        params.forEach { (k, vs) ->
            val m = Regex("""^filters\[([^\]]+)](?:\[\d*])?$""").find(k) ?: return@forEach
            out.getOrPut(m.groupValues[1]) { mutableListOf() } += vs
        }
        return out
    }
}

/** An answer with more than "data" in it. */
class Envelope(val data: Any?, val meta: Any? = null, val extra: Map<String, Any?> = emptyMap())

/** An answer that is a file (an invoice's PDF), sent as it is. */
class FileAnswer(val type: String, val bytes: ByteArray)

/** The error the app's error path reads: HTTP status, messages.errors (input, message) and messages.exception (with the ids of the articles it names). */
class ApiError(val status: Int, message: String, val instance: String? = null, val errors: List<Pair<String, String>> = emptyList(), val ids: List<Long>? = null) :
    RuntimeException(message)

fun notFound(what: String): Nothing = throw ApiError(404, "$what not found", "NotFoundException")
fun invalid(vararg errors: Pair<String, String>): Nothing = throw ApiError(422, errors.first().second, "ValidationException", errors.toList())
fun unauthorized(): Nothing = throw ApiError(401, "Please log in", "AuthException")

class Routes(private val lock: Any) {
    private class Route(val method: String, val pattern: Regex, val names: List<String>, val handler: (Req) -> Any?)

    private val routes = mutableListOf<Route>()
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    fun get(path: String, handler: (Req) -> Any?) = add("GET", path, handler)
    fun post(path: String, handler: (Req) -> Any?) = add("POST", path, handler)
    fun put(path: String, handler: (Req) -> Any?) = add("PUT", path, handler)
    fun delete(path: String, handler: (Req) -> Any?) = add("DELETE", path, handler)

    private fun add(method: String, path: String, handler: (Req) -> Any?) {
        val names = Regex("""\{(\w+)}""").findAll(path).map { it.groupValues[1] }.toList()
        val pattern = Regex("^" + path.trim('/').replace(Regex("""\{\w+}"""), "([^/]+)") + "/?$")
        routes += Route(method, pattern, names, handler)
    }

    fun handle(ex: HttpExchange) {
        val (status, body) = try {
            val req = read(ex)
            // A fixed path (v6/articles/search) wins over a pattern that also matches it (v6/articles/{id}).
            val match = routes.sortedBy { it.names.size }.firstNotNullOfOrNull { r -> r.pattern.find(req.path)?.takeIf { r.method == req.method }?.let { r to it } }
                ?: notFound("${req.method} ${req.path}")
            req.args = match.first.names.zip(match.second.groupValues.drop(1)).toMap()
            val result = synchronized(lock) { match.first.handler(req) }
            if (result is FileAnswer) {
                ex.responseHeaders.add("Content-Type", result.type)
                ex.sendResponseHeaders(200, result.bytes.size.toLong())
                ex.responseBody.use { it.write(result.bytes) }
                return
            }
            200 to when (result) {
                is Envelope -> linkedMapOf("data" to result.data, "meta" to result.meta) + result.extra
                else -> mapOf("data" to result)
            }
        } catch (e: ApiError) {
            e.status to mapOf("messages" to mapOf(
                "errors" to e.errors.map { (input, message) -> mapOf("input" to input, "message" to message) },
                "exception" to mapOf("instance" to e.instance, "title" to e.message, "message" to e.message, "ids" to e.ids)))
        } catch (e: Exception) {
            500 to mapOf("messages" to mapOf("errors" to emptyList<Any>(), "exception" to mapOf("message" to e.toString())))
        }
        val bytes = gson.toJson(body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun read(ex: HttpExchange): Req {
        val uri = ex.requestURI
        val path = uri.rawPath.trim('/').split('/').joinToString("/") { decode(it) }
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val params = LinkedHashMap<String, MutableList<String>>()
        val form = ex.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")
        listOfNotNull(uri.rawQuery, body.takeIf { form }).flatMap { it.split('&') }.filter { it.isNotEmpty() }.forEach {
            val k = it.substringBefore('='); val v = if ('=' in it) it.substringAfter('=') else ""
            params.getOrPut(decode(k)) { mutableListOf() } += decode(v)
        }
        return Req(ex.requestMethod.uppercase(), path, params, if (form) "" else body, ex.requestHeaders)
    }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")
}

/** A page of [items]: the slice and the pagination block the app reads. */
fun <T> paged(items: List<T>, page: Int, perPage: Int = 20): Pair<List<T>, Map<String, Int>> {
    val slice = items.drop((page - 1) * perPage).take(perPage)
    return slice to mapOf("page" to page, "results" to slice.size, "resultsPerPage" to perPage,
        "totalPages" to (items.size + perPage - 1) / perPage, "totalResults" to items.size)
}

/** The app's AnnotatedString: plain text, no highlights or links. */
fun annotated(text: String) = mapOf("text" to text, "highlights" to emptyList<Any>(), "links" to emptyList<Any>())
