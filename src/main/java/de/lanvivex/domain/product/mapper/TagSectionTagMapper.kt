package de.lanvivex.domain.product.mapper

import de.lanvivex.domain.product.data.model.tag.TagSection
import app.data.mapping.Mapper

interface TagSectionTagMapper : Mapper {

    /** The stored (db model) tags as domain Tags. */
    fun toTagList(items: List<de.lanvivex.core.db.models.tag.TagSection.Tag>?): List<TagSection.Tag>?
}
