/*
 * Maps a nullable db TagSection, written fully qualified, to the nullable domain TagSection.
 */
package de.lanvivex.domain.product.mapper

import de.lanvivex.domain.product.data.model.tag.TagSection
import app.data.mapping.Mapper

interface TagSectionMapper : Mapper {

    fun toTagSectionUi(item: de.lanvivex.core.db.models.tag.TagSection?): TagSection?
}
