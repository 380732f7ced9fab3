package app.ui

import android.net.Uri
import de.lanvivex.shared.data.Link
import de.lanvivex.shared.data.TypeLink

/**
 * Resolves [Link] objects into [ResolvedLink] values according to their [TypeLink].
 */
class LinkResolver {

    /**
     * The possible results of resolving a link.
     */
    interface ResolvedLink {
        /** An internal link with the number taken from the URL's last path segment and the link's variables. */
        class InternalLink(val targetNumber: Int, val variables: Map<*, *>?) : ResolvedLink

        /** An external link. */
        class ExternalLink(val url: String) : ResolvedLink

        /** A deep link. */
        class DeeplinkLink(val url: String) : ResolvedLink

        /** A link with a missing or unsupported type. */
        object UnknownLink : ResolvedLink
    }

    /**
     * Resolves a [Link] into a [ResolvedLink] instance.
     *
     * @param link The link object to resolve.
     * @return A [ResolvedLink] representing the link's destination.
     */
    fun resolveLink(link: Link): ResolvedLink {
        // Any other type, including a missing one, resolves to UnknownLink.
        return when (link.type) {
            TypeLink.INTERNAL -> {
                // Internal URLs must end in a numeric segment: ".../page/42" gives 42, while a
                // non-numeric or empty segment makes toInt() throw NumberFormatException.
                ResolvedLink.InternalLink(
                    targetNumber = extractLastPathSegment(link.url).toInt(),
                    variables = link.variables
                )
            }
            TypeLink.EXTERNAL -> ResolvedLink.ExternalLink(link.url)
            TypeLink.DEEPLINK -> ResolvedLink.DeeplinkLink(link.url)
            else -> ResolvedLink.UnknownLink
        }
    }

    /**
     * Extracts the last path segment from a URL string, or returns an empty string if that fails.
     */
    fun extractLastPathSegment(url: String?): String {
        // Any exception thrown while parsing is turned into an empty string instead of reaching
        // the caller.
        return runCatching { url?.let { Uri.parse(it) }?.lastPathSegment.orEmpty() }.getOrDefault("")
    }
}
