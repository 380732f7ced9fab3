/*
 * Contract for converting an optional list of SummarySectionModel into cart SectionModel entries,
 * any of which may be null.
 */
package de.lanvivex.checkout.ui.iumodel.mapper

import de.lanvivex.domain.cartv7.data.SectionModel
import de.lanvivex.domain.summary.data.SummarySectionModel
import app.data.mapping.Mapper

interface SummarySectionModelToSectionModelMapper : Mapper {
    fun mapSections(
        items: List<SummarySectionModel>?,
    ): List<SectionModel?>
}
