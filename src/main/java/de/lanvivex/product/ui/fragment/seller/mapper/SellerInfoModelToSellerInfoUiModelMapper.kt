/*
 * Declares the contract for converting a domain seller info model into its UI model.
 */
package de.lanvivex.product.ui.fragment.seller.mapper

import app.data.mapping.Mapper
import app.seller.info.SellerInfoUiModel
import de.lanvivex.domain.product.seller.data.SellerInfoModel

interface SellerInfoModelToSellerInfoUiModelMapper :
    Mapper {

    /**
     * Kotlin's non-null types mean the input and result can never be null.
     */
    fun mapToUiModel(item: SellerInfoModel): SellerInfoUiModel
}
