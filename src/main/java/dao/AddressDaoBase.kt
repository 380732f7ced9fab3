package dao

/**
 * Currencies a cart cannot be paid in through PayPal; the server's per-cart flag names the others.
 */
object AddressDaoBase {
    val unsupportedCurrencies: List<String> = emptyList()
}
