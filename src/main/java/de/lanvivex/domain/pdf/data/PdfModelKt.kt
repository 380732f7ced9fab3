/*
 * Converts PDF entities to PdfModel, one at a time or as a list.
 */
package de.lanvivex.domain.pdf.data

import de.lanvivex.core.models.entity.pdf.PdfEntity

internal fun PdfEntity.mapTo(): PdfModel = PdfModel(
    id = id,
    previewUrl = previewUrl,
    showCount = String.format("%,d", showCount).replace(',', ' '),
    title = title,
    url = url
)

internal fun List<PdfEntity>.mapTo(): List<PdfModel> = map {
    it.mapTo()
}
