/*
 * Claims only error-page links, meaning non-internal URIs whose path starts with "404". These are
 * passed to a fallback handler, which gets the given context as a weak reference. Internal
 * schemes, empty or root paths and links carrying autoChatStart are refused.
 */
package app.deeplink5

import android.content.Context
import android.net.Uri
import app.deeplink3.FallbackDeeplinkHandler
import java.lang.ref.WeakReference

class DefaultDeepLinkHandler(private val fallbackHandler: FallbackDeeplinkHandler = FallbackDeeplinkHandler(), context: Context) : DeepLinkHandler {

    private val internalSchemes: List<String> = listOf("lanvivex", "android-app")
    private val errorPaths: List<String> = listOf("404")

    init {
        fallbackHandler.setWeakContext(WeakReference<Context>(context))
    }

    override fun canHandle(uri: Uri): Boolean {
        if (uri.scheme in internalSchemes) return false
        if (uri.path?.isEmpty() == true || uri.path == "/") return false
        if (uri.queryParameterNames.contains("autoChatStart")) return false
        // For a path "/404/x" the slash is stripped to "404/x", which starts with "404", so the
        // link is handled. "/4040" also matches, since only the prefix is compared.
        return uri.path.toString().removePrefix("/").startsWithAny(errorPaths)
    }

    override fun handle(uri: Uri) {
        fallbackHandler.handleUri(uri, "")
    }

    fun String.startsWithAny(starts: List<String>): Boolean {
        return if (starts.isEmpty()) {
            false
        } else {
            starts.any { this.startsWith(it) }
        }
    }
}
