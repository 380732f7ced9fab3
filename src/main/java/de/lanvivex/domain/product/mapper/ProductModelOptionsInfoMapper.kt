package de.lanvivex.domain.product.mapper

import de.lanvivex.core.db.models.options.ProductOption
import de.lanvivex.domain.product.data.model.optionsInfo.Option
import app.data.mapping.Mapper

interface ProductModelOptionsInfoMapper : Mapper {

    /**
     * Maps the product's options to Option; both the list and the result may be null.
     */
    fun toOptionsInfoList(items: List<ProductOption>?): List<Option>?
}
