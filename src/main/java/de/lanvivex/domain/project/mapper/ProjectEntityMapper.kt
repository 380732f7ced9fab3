/*
 * Declares how ProjectEntity records convert to ProjectEntityUI, either singly or as a whole list.
 */
package de.lanvivex.domain.project.mapper

import de.lanvivex.core.models.entity.project.ProjectEntity
import de.lanvivex.domain.project.data.ProjectEntityUI
import app.data.mapping.Mapper

interface ProjectEntityMapper : Mapper {
    fun toUi(item: ProjectEntity) : ProjectEntityUI
    fun mapList(collection: List<ProjectEntity>): List<ProjectEntityUI>
}
