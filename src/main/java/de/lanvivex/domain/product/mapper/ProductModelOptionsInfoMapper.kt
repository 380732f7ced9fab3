package de.lanvivex.domain.product.mapper

import de.lanvivex.core.db.models.ProductModel
import app.data.mapping.Mapper

interface ProductModelOptionsInfoMapper : Mapper {

    /**
     * The element type is unchanged, and both the list and the result may be null.
     */
    fun toOptionsInfoList(items: List<ProductModel.OptionsInfo.Option>?): List<ProductModel.OptionsInfo.Option>?
}
