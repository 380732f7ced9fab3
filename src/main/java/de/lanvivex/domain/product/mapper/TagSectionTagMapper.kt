package de.lanvivex.domain.product.mapper

import de.lanvivex.domain.product.data.model.tag.TagSection
import app.data.mapping.Mapper

interface TagSectionTagMapper : Mapper {

    /**
     * Takes and returns domain Tag lists, so no db model is involved here.
     */
    fun toTagList(items: List<TagSection.Tag>?): List<TagSection.Tag>?
}
