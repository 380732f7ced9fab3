package app.paylink2

/**
 * Opens the pay-by-link screen for the hash a link carries.
 */
interface DeeplinkHandler {
    fun openPayLink(paylinkUrl: String)
}
