/*
 * Declares how short products become summary items with an Android Context at hand; the result is
 * a list of Any.
 */
package de.lanvivex.checkout.mapper

import android.content.Context
import de.lanvivex.domain.product.data.ShortProductUi
import app.data.mapping.Mapper

interface OrderSummaryItemMapper : Mapper {
    fun mapSummaryItems(data: List<ShortProductUi>, context: Context): List<Any>
}
