/*
 * Sealed set of project-change actions; its only case carries both the old and the new project.
 */
package de.lanvivex.profile.fragment.menu

import de.lanvivex.domain.project.data.ProjectEntityUI

sealed interface ProjectChangeAction {

    data class NotifyCountryChanged(
        val oldProject: ProjectEntityUI,
        val newProject: ProjectEntityUI
    ) : ProjectChangeAction
}
