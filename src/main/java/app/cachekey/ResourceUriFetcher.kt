/*
 * Builds a memory-cache key only for android.resource URIs, returning null for every other scheme,
 * and appends the current night-mode value so day and night variants get separate keys.
 */
package app.cachekey

import android.content.ContentResolver
import app.image3.ParsedUri
import app.imagerequest.Scope
import app.lifecycle.util.BitmapUtils

class ResourceUriFetcher : Keyer<ParsedUri> {
    override fun key(data: ParsedUri, options: Scope): String? {
        return resolveUri(data, options)
    }

    private fun resolveUri(uri: ParsedUri, options: Scope): String? {
        if (uri.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) {
            return null
        }

        val configuration = options.context.resources.configuration
        val nightMode = BitmapUtils.getNightMode(configuration)

        // For example, the same URI gets different keys when getNightMode returns different values
        // for the day and night configurations.
        return "$uri:$nightMode"
    }
}
