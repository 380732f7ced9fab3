/*
 * Maps pricePlan to the plus-subscription price and priceStandart to the price without it.
 */
package de.lanvivex.domain.plus.data

import de.lanvivex.core.models.PriceBlock

public fun PriceBlock.mapTo(): PriceBlockUi = PriceBlockUi(
    priceWithPlusSubscription = pricePlan,
    priceWithoutPlusSubscription = priceStandart
)
