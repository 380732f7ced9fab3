/*
 * Maps cart SectionModel values to CartItemBlockUiModel blocks, leaving each section's conversion
 * to subclasses through mapSection. The same free-delivery threshold, evat text and mapping
 * context are handed to every section, and either nullable argument may arrive as null.
 */
package de.lanvivex.cart.mapper

import cart.ui.block.CartItemBlockUiModel
import cart.CartSectionMappingContext
import de.lanvivex.cart.ui.model.FreeDeliveryThresholdUi
import de.lanvivex.domain.cartv7.data.SectionModel
import de.lanvivex.domain.system.data.AnnotatedStringUI
import app.data.mapping.Mapper

abstract class CartSectionToCartItemBlockUIMapper : Mapper {
    fun mapSections(
        sections: List<SectionModel>,
        freeDeliveryThresholdUi: FreeDeliveryThresholdUi?,
        evatText: AnnotatedStringUI?,
        mappingContext: CartSectionMappingContext
    ): List<CartItemBlockUiModel> {
        // Produces one block per section in the same order, so no sections gives an empty list.
        return sections.map {
            mapSection(it, freeDeliveryThresholdUi, evatText, mappingContext)
        }
    }

    abstract fun mapSection(
        section: SectionModel,
        freeDeliveryThresholdUi: FreeDeliveryThresholdUi?,
        evatText: AnnotatedStringUI?,
        mappingContext: CartSectionMappingContext
    ): CartItemBlockUiModel
}
