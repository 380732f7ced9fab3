package de.lanvivex.domain.pdf.data

import de.lanvivex.core.db.models.ProductItem

/**
 * With an English default locale, a showCount of 1234567 becomes "1 234 567".
 */
public fun ProductItem.PdfPreview.mapTo(): PdfPreviewModel = PdfPreviewModel(
    itemsCount = itemsCount,
    id = id,
    title = title,
    previewUrl = previewUrl,
    // Digit groups are separated by spaces instead of commas
    showCount = String.format("%,d", showCount).replace(',', ' '),
    url = url
)
