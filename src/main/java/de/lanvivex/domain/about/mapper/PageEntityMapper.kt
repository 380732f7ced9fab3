/*
 * Declares a mapper contract that converts page entity lists into page UI models, with no Java
 * wildcards in the List types.
 */
package de.lanvivex.domain.about.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.entity.page.PageEntity
import de.lanvivex.domain.about.data.PageUI

@JvmSuppressWildcards
interface PageEntityMapper: Mapper {
    fun mapPageEntities(list: List<PageEntity>): List<PageUI>
}
