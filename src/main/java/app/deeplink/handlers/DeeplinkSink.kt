/*
 * Contract for opening a URI, given a fallback URL as well.
 */
package app.deeplink.handlers

interface DeeplinkSink {
    fun openFallback(uri: String, fallbackUrl: String)
}
