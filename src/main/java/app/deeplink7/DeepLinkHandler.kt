/*
 * Contract with one callback, run when a subscription succeeds.
 */
package app.deeplink7

interface DeepLinkHandler {
    fun onSubscribeSuccess()
}
