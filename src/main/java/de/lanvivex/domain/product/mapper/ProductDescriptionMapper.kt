/*
 * Mapper contract that builds a non-null ProductDescriptionUI from a non-null ProductUI.
 */
package de.lanvivex.domain.product.mapper

import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.data.model.ProductDescriptionUI
import app.data.mapping.Mapper

interface ProductDescriptionMapper : Mapper {

    fun toDescriptionUi(product : ProductUI): ProductDescriptionUI
}
