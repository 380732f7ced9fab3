// Stand-in for Adyen Checkout (not served): the settings an action component runs with, mapped from the checkout
// configuration and the shopper's locale.
package com.adyen.checkout.components.core.internal.ui.model

import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.core.Environment
import java.util.Locale

class GenericComponentParams(
    val environment: Environment,
    val clientKey: String,
    val shopperLocale: Locale,
    val amount: Amount?,
) : ComponentParams

class CommonComponentParamsMapper {
    fun mapToParams(
        checkoutConfiguration: CheckoutConfiguration,
        shopperLocale: Locale,
        amount: Amount?,
    ) = GenericComponentParams(
        environment = checkoutConfiguration.environment,
        clientKey = checkoutConfiguration.clientKey,
        shopperLocale = checkoutConfiguration.shopperLocale ?: shopperLocale,
        amount = amount ?: checkoutConfiguration.amount,
    )
}

class GenericComponentParamsMapper(private val commonComponentParamsMapper: CommonComponentParamsMapper) {
    /**
     * This stub ignores overrideParams, so drop-in's settings never change the result; the library
     * lets drop-in's override settings shape the mapped params.
     */
    fun mapToParams(
        checkoutConfiguration: CheckoutConfiguration,
        shopperLocale: Locale,
        amount: Amount?,
        overrideParams: DropInOverrideParams?,
    ) = commonComponentParamsMapper.mapToParams(checkoutConfiguration, shopperLocale, amount)
}
