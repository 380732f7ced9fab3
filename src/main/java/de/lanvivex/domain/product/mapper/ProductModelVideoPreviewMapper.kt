/*
 * Mapper contract from a nullable db VideoPreview to the nullable VideoPreview type of ProductUI.
 */
package de.lanvivex.domain.product.mapper

import de.lanvivex.core.db.models.ProductModel
import de.lanvivex.domain.product.data.ProductUI
import app.data.mapping.Mapper

interface ProductModelVideoPreviewMapper : Mapper {

    fun toVideoPreview(item: ProductModel.VideoPreview?): ProductUI.VideoPreview?

}
