/*
 * Declares the one callback for an e-mail subscribe link.
 */
package deeplink4

internal interface DeepLinkUriHandler {
    fun onEmailSubscribe()
}
