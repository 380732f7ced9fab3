/*
 * Contract for mapping a list of ShortProductUi, which may be null, into summary item models using
 * a Context. Entries in the result may be null.
 */
package de.lanvivex.checkout.ui.iumodel.mapper

import android.content.Context
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.checkout.ui.iumodel.SummaryProductItemUIModel
import app.data.mapping.Mapper

interface ProductUIToSummaryProductItemUIModelMapper : Mapper {
    fun mapProductItems(
        items: List<ShortProductUi>?,
        context: Context,
    ): List<SummaryProductItemUIModel?>
}
