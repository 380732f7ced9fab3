/*
 * Copies a ProductModel PDF preview into ProductUI.PdfPreview field for field and returns null for
 * null input. The argument order matches ProductItemMapperImpl.mapPdfPreview, which builds the
 * same type.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.core.db.models.ProductModel;
import de.lanvivex.domain.product.data.ProductUI;

public class ProductModelPdfPreviewMapperImpl implements ProductModelPdfPreviewMapper {

    @Override
    public ProductUI.PdfPreview toPdfPreview(ProductModel.PdfPreview pdfPreview) {
        if (pdfPreview == null) {
            return null;
        }
        return new ProductUI.PdfPreview(pdfPreview.getItemsCount(), pdfPreview.getId(), pdfPreview.getTitle(), pdfPreview.getPreviewUrl(), pdfPreview.getShowCount(), pdfPreview.getUrl());
    }
}
