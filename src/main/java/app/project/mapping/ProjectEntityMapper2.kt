/*
 * Copies project entity fields into a DTO, using the currency's id and fixing the department id at
 * -1. Unlike CurrentProjectMapper it passes no isMain, so ProjectDTO's default applies.
 */
package app.project.mapping

import app.dto.ProjectDTO

import de.lanvivex.core.models.entity.project.ProjectEntity

internal class ProjectEntityMapper2 {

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
        returnLink = result.returnLink
    )

    /**
     * Keeps input order and size; an empty list gives an empty list.
     */
    fun toProjects(result: List<ProjectEntity>): List<ProjectDTO> = result.map(::toProject)

}
