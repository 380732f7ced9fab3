package models

/**
 * A price as the profile screens show it: the amount and its text with currency.
 */
data class PriceModel(
    val amount: Double,
    val formatted: String,
)
