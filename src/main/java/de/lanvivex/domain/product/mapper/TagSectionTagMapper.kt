package de.lanvivex.domain.product.mapper

import de.lanvivex.domain.product.data.model.tag.TagSection
import app.data.mapping.Mapper

interface TagSectionTagMapper : Mapper {

    /**
     * Maps the db-model tags (named in full) to domain Tags; the imported TagSection is the domain type.
     */
    fun toTagList(items: List<de.lanvivex.core.db.models.tag.TagSection.Tag>?): List<TagSection.Tag>?
}
