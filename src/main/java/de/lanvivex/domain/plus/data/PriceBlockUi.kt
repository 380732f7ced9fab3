/*
 * Parcelable holder of two PriceUI values, pricePlan and priceStandart, with its Parcelable code
 * generated by @Parcelize.
 */
package de.lanvivex.domain.plus.data

import android.os.Parcelable
import de.lanvivex.domain.product.data.model.PriceUI
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceBlockUi(
    val pricePlan: PriceUI,
    val priceStandart: PriceUI,
): Parcelable
