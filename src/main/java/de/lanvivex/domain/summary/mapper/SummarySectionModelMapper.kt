/*
 * Turns response sections into SummarySectionModel lists: subclasses supply mapProducts, and
 * mapSection provides the shared product conversion. mapSection converts each section item to a
 * ShortProductUi and stamps it with a seller built from the section header.
 */
package de.lanvivex.domain.summary.mapper

import de.lanvivex.core.db.models.ShortProductModel
import de.lanvivex.core.models.api.response.checkout.RecalculateOrderResponse
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.summary.data.SummarySectionModel
import de.lanvivex.domain.product.data.model.SellerUi
import de.lanvivex.domain.product.mapper.ShortProductModelToShortProductUiMapperImpl
import de.lanvivex.domain.system.data.AnnotatedStringUI
import app.data.mapping.Mapper

abstract class SummarySectionModelMapper : Mapper {

    abstract fun mapProducts(items: List<RecalculateOrderResponse.Data.Section>?): List<SummarySectionModel>?

    fun mapSection(section: RecalculateOrderResponse.Data.Section): List<ShortProductUi> {
        // A new mapper instance is created on every call.
        val mapper = ShortProductModelToShortProductUiMapperImpl()

        // Every product of the section gets the section header as its seller.
        val sellerUi = section.header?.let {
            // The seller's third field is an AnnotatedStringUI with empty text and empty lists;
            // when the header is null, every product's seller becomes null.
            SellerUi(it.id, it.name, AnnotatedStringUI("", emptyList(), emptyList()))
        }

        // The !! throws if toShortProductUi returns null for any item, so one unmappable item
        // fails the whole section.
        val products = section.items.map { model ->
            mapper.toShortProductUi(model)!!.copy(seller = sellerUi)
        }

        return products
    }
}
