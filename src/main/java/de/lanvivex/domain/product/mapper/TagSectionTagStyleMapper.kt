/*
 * Maps a nullable db TagSection.Style to the nested domain type TagSection.Tag.Style, which is
 * also nullable.
 */
package de.lanvivex.domain.product.mapper

import de.lanvivex.domain.product.data.model.tag.TagSection
import app.data.mapping.Mapper

interface TagSectionTagStyleMapper : Mapper {

    fun toTagStyle(item: de.lanvivex.core.db.models.tag.TagSection.Style?): TagSection.Tag.Style?
}
