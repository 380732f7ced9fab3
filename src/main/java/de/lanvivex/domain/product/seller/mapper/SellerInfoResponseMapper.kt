/*
 * Declares a mapper contract that converts the Data part of a seller info API response into a
 * SellerInfoModel.
 */
package de.lanvivex.domain.product.seller.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.seller.SellerInfoResponse
import de.lanvivex.domain.product.seller.data.SellerInfoModel

internal interface SellerInfoResponseMapper : Mapper {
    fun toSellerInfoModel(item: SellerInfoResponse.Data): SellerInfoModel
}
