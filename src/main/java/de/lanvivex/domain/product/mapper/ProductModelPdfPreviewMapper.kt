/*
 * Mapper contract from a nullable db PdfPreview to the nullable PdfPreview type of ProductUI.
 */
package de.lanvivex.domain.product.mapper

import de.lanvivex.core.db.models.ProductModel
import de.lanvivex.domain.product.data.ProductUI
import app.data.mapping.Mapper

interface ProductModelPdfPreviewMapper : Mapper {

    fun toPdfPreview(item: ProductModel.PdfPreview?): ProductUI.PdfPreview?

}
