package app.project

import de.lanvivex.domain.project.data.ProjectEntityUI

/**
 * Suspends until the current project is loaded and mapped for UI.
 */
interface ProjectFetcher {
    suspend fun fetchProject(): ProjectEntityUI
}
