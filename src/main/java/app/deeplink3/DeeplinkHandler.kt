/*
 * Routes an incoming Uri to registered handlers inside a coroutine on the main dispatcher. For
 * https links it first asks the parser for a typed result and tries a handler whose urlTypes
 * contain that type. If the scheme differs or that dispatch returns false, it maps the Uri with
 * DeeplinkUrlParser and tries a handler whose authority equals the mapped host. When neither
 * claims the link, the fallback handler gets the Uri and the mapped path. Handlers must be
 * registered before handleUri is called for them to be considered.
 */
package app.deeplink3

import android.content.Context
import android.net.Uri
import app.callback2.CatalogDeeplinkHandler
import de.lanvivex.deeplink.DeepLinkParser
import de.lanvivex.deeplink.UrlParseResult
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import deeplink2.DeepLinkHandler
import reporting.ErrorReporter

class DeeplinkHandler(
    private val deeplinkRequests: DeepLinkParser,
    private val context: Context,
) {
    private val schemes = setOf("https")
    /**
     * Keyed by each handler's params, so registering a handler with equal params replaces the
     * earlier one.
     */
    private val handlers = HashMap<Any, DeepLinkHandler>()

    private var fallbackHandler: DeepLinkHandler? = null

    fun setFallbackHandler(fallbackHandler: CatalogDeeplinkHandler) {
        fallbackHandler.setWeakContext(WeakReference(context))
        this.fallbackHandler = fallbackHandler
    }

    fun registerHandler(handler: DeepLinkHandler) {
        handler.setWeakContext(WeakReference(context))
        handlers[handler.params] = handler
    }

    fun reset() {
        fallbackHandler = null
        // Every registered handler has initialize called before the map is emptied.
        handlers.values.forEach { handler ->
            handler.initialize()
        }
        handlers.clear()
    }

    private fun dispatch(uri: Uri, result: UrlParseResult): Boolean =
        handlers.values.find { handler ->
            handler.urlTypes.any { it == result.type }
        }?.shouldHandle(uri, result) ?: false

    private fun dispatchRoute(parsedUri: DeeplinkUrlParser.ParseResult, result: UrlParseResult): Boolean =
        handlers.values.find { handler ->
            handler.authority == parsedUri.host
        }?.handleUri(
            parsedUri.uri, parsedUri.path.substringBefore("?"),
            result,
        ) ?: false

    fun handleUri(uri: Uri?) {
        launch(Dispatchers.Main) {
            // A null Uri skips all parsing and goes to the fallback with an empty path.
            if (uri == null) {
                fallbackHandler?.handleUri(null, "")
                return@launch
            }

            if (schemes.contains(uri.scheme.orEmpty())) {
                val result = deeplinkRequests.fetchParsedUrl(uri.toString())
                if (dispatch(uri, result)) return@launch
            }
            val deeplinkUrlResult = DeeplinkUrlParser.parse(uri)
            val result = deeplinkRequests.fetchDeepLink(uri.toString())
            if (dispatchRoute(deeplinkUrlResult, result)) {
                return@launch
            }

            fallbackHandler?.handleUri(uri, deeplinkUrlResult.path)
        }
    }

    // Runs the block in its own supervisor scope and reports if it completes with an error
    private fun launch(
        context: CoroutineContext,
        block: suspend () -> Unit,
    ) {
        val errorSource = ErrorReporter().captureMessage()
        // Each call builds a new scope with a SupervisorJob, and the scope is not kept anywhere
        // afterwards.
        CoroutineScope(context + SupervisorJob())
            .launch { block() }
            .invokeOnCompletion { throwable -> reportError(errorSource, throwable) }
    }

    private fun reportError(source: String?, throwable: Throwable?) {
        // Normal completion reports nothing; failure or cancellation reports the source captured
        // before the block started.
        if (throwable == null) return
        ErrorReporter().report(source)
    }
}
