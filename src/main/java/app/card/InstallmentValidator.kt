/*
 * Validates installment settings in two ways: it rejects any option that offers one or fewer
 * installments, and it rejects card-based lists that repeat a brand.
 */
package app.card

import com.adyen.checkout.card.InstallmentConfiguration
import com.adyen.checkout.card.InstallmentOptions

object InstallmentValidator {
    fun isWithinInstallmentLimit(installmentConfiguration: InstallmentConfiguration): Boolean {
        val allOptions = arrayListOf<InstallmentOptions?>().apply {
            add(installmentConfiguration.defaultOptions)
            addAll(installmentConfiguration.cardBasedOptions)
        }.filterNotNull()
        // A null default option is dropped by filterNotNull. Options with values [1, 3] fail,
        // because 1 <= 1.
        val isSingleInstallment = allOptions.any { it.values.any { values -> values <= 1 } }
        return !isSingleInstallment
    }

    fun hasUniqueCardBrands(list: List<InstallmentOptions.CardBasedInstallmentOptions>?): Boolean {
        // A null or empty list counts as unique. Two entries with the same card brand make the
        // result false.
        return !(list?.groupBy { it.cardBrand }?.any { it.value.size > 1 } ?: false)
    }
}
