/*
 * Maps project entities to DTOs and marks a project as main when its country matches the current
 * user's project. The current project is read once, when the mapper is built, so an existing
 * instance never sees later changes.
 */
package app.project.mapping

import app.dto.ProjectDTO

import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.core.models.entity.project.ProjectEntity

internal class CurrentProjectMapper {

    val currentProject: ProjectEntity = RealmUser.getUser().currentProject

    /**
     * Example: with a current project country of 5, an entity with country 5 gives isMain true and
     * one with country 7 gives false.
     */
    fun toProject(result: ProjectEntity): ProjectDTO = ProjectDTO(
        countryId = result.countryId,
        projectId = result.id,
        name = result.name,
        parentId = result.parentId,
        languageId = result.languageId,
        fax = result.fax,
        alias = result.alias,
        phone = result.phone,
        phoneInternational = result.phoneInternational,
        email = result.email,
        currencyId = result.currency.id,
        departmentId = -1,
        vat = result.vat,
        skin = result.skin,
        returnLink = result.returnLink,
        isMain = currentProject.countryId == result.countryId
    )

    /**
     * Keeps input order and size; an empty list gives an empty list.
     */
    fun toProjects(result: List<ProjectEntity>): List<ProjectDTO> = result.map(::toProject)

}
