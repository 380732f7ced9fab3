/*
 * Base for mappers that build related-product UI from proposal data. Subclasses map the whole
 * ProposalRelatedData and single minicards, mapRelated runs a list through toRelatedMinicard, and
 * getButtonState picks the basket button state from stock and productItemIds.
 */
package de.lanvivex.product.mapper

import app.data.mapping.Mapper
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.proposal.data.ProposalRelatedData
import de.lanvivex.product.models.RelatedProductsUI
import de.lanvivex.product.ui.fragment.related.model.RelatedMinicardUIModel
import de.lanvivex.ui.component.button.BasketButton

abstract class ProposalRelatedUIMapper : Mapper {
    abstract fun toRelatedProducts(
        data: ProposalRelatedData,
        productItemIds: List<String>
    ): RelatedProductsUI

    abstract fun toRelatedMinicard(
        item: ProductUI,
        productItemIds: List<String>
    ): RelatedMinicardUIModel

    fun getButtonState(
        item: ProductUI,
        productItemIds: List<String>
    ): BasketButton.BasketButtonState = when {
        // Stock is checked first, so an out-of-stock item shows OUT_OF_STOCK even if its id is in
        // productItemIds; ids are matched as strings via toString.
        !item.inStock -> BasketButton.BasketButtonState.OUT_OF_STOCK
        item.id.toString() in productItemIds -> BasketButton.BasketButtonState.IN_CART
        else -> BasketButton.BasketButtonState.DEFAULT
    }

    fun mapRelated(
        list: List<ProductUI>,
        productItemIds: List<String>
    ): List<RelatedMinicardUIModel> {
        return list.map { toRelatedMinicard(it, productItemIds) }
    }
}
