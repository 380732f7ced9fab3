/*
 * Defines one conversion, SellerUi to SellerUiModel, unlike mapSeller, which yields a SellerModel.
 */
package de.lanvivex.product.mapper.common

import app.data.mapping.Mapper
import de.lanvivex.domain.product.data.model.SellerUi
import de.lanvivex.product.data.models.SellerUiModel

interface SellerUiToSellerUiModelMapper : Mapper {
    fun mapSellerUi(sellerUi: SellerUi): SellerUiModel
}
