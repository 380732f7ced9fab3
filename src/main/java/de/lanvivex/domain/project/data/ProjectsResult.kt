/*
 * Wraps a list of UI projects as a PresenterResult.
 */
package de.lanvivex.domain.project.data

import app.core2.PresenterResult

data class ProjectsResult(
    val data: List<ProjectEntityUI>,
) : PresenterResult()
