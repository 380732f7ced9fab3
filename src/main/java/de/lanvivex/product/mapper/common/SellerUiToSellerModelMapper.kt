/*
 * Defines one conversion, SellerUi to SellerModel, which differs from the SellerUiModel target of
 * mapSellerUi.
 */
package de.lanvivex.product.mapper.common

import app.data.mapping.Mapper
import de.lanvivex.domain.product.data.model.SellerUi
import de.lanvivex.product.data.models.SellerModel

interface SellerUiToSellerModelMapper : Mapper {
    
    fun mapSeller(sellerUi: SellerUi): SellerModel
}
