/*
 * Pairs an integer bonus title with a price string that already includes its currency.
 */
package bonus.model

data class YourBonusModel(
    val yourBonusTitle: Int = 0,
    val priceWithCurrency: String = ""
)
