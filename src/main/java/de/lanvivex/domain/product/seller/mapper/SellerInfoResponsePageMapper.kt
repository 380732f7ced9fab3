/*
 * Declares a mapper contract that converts the Page part of a seller info API response into the
 * domain SellerInfoPageModel.
 */
package de.lanvivex.domain.product.seller.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.seller.SellerInfoResponse
import de.lanvivex.domain.product.seller.data.model.SellerInfoPageModel

internal interface SellerInfoResponsePageMapper : Mapper {
    fun toSellerInfoPageModel(item: SellerInfoResponse.Page): SellerInfoPageModel
}
