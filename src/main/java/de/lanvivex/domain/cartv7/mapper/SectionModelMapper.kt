/*
 * Converts API cart sections into domain sections. Subclasses supply the list mapping, and the
 * shared helper maps each section's raw items through a fresh product mapper, attaching the
 * section header as the seller.
 */
package de.lanvivex.domain.cartv7.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.cart.v7.Section
import de.lanvivex.domain.cartv7.data.SectionModel
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.product.data.model.SellerUi
import de.lanvivex.domain.product.mapper.ShortProductModelToShortProductUiMapperImpl
import de.lanvivex.domain.system.data.AnnotatedStringUI

abstract class SectionModelMapper : Mapper {

    abstract fun mapList(items: List<Section>): List<SectionModel>

    /**
     * Item order is kept, a null header leaves every seller null, and a null mapping result throws
     * NullPointerException.
     */
    fun toShortProductUis(item: Section): List<ShortProductUi> {
        val productMapper = ShortProductModelToShortProductUiMapperImpl()

        // The section header becomes the seller of every product in the section
        val headerModel = item.header?.let {
            SellerUi(
                id = it.id,
                name = it.name,
                AnnotatedStringUI("", emptyList(), emptyList())
            )
        }

        return item.items.map {
            with(productMapper.toShortProductUi(it)!!) {
                copy(seller = headerModel)
            }
        }
    }
}
