/*
 * Maps a nullable db TagSection.Layout, written with its full name, to the nullable imported
 * domain TagSection.Layout.
 */
package de.lanvivex.domain.product.mapper

import de.lanvivex.domain.product.data.model.tag.TagSection
import app.data.mapping.Mapper

interface TagSectionLayoutMapper : Mapper {

    fun toLayoutUi(item: de.lanvivex.core.db.models.tag.TagSection.Layout?): TagSection.Layout?

}
