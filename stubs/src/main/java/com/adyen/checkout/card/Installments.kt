// Stand-in for Adyen Checkout (not served): the instalment options a card payment may offer.
package com.adyen.checkout.card

class InstallmentConfiguration(
    val defaultOptions: InstallmentOptions.DefaultInstallmentOptions? = null,
    val cardBasedOptions: List<InstallmentOptions.CardBasedInstallmentOptions> = emptyList(),
)

sealed class InstallmentOptions(val values: List<Int>) {
    class DefaultInstallmentOptions(values: List<Int>) : InstallmentOptions(values)

    class CardBasedInstallmentOptions(values: List<Int>, val cardBrand: String) : InstallmentOptions(values)
}
