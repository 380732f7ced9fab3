package sync

import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import app.project.mapping.CurrentProjectMapper
import app.support.CollectionUtils
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.project.ProjectsResponse

class ProjectsSyncer : StorageAccessor(),
    ResponseStrategy {

    override suspend fun execute(response: DefaultResponse) {
        // Any response that is not a ProjectsResponse fails here with ClassCastException.
        val projects = CurrentProjectMapper().toProjects(
            (response as ProjectsResponse).data
        )
        // The main project stays the stored one: the user's copy that the mapper reads is set only once the
        // database's observer has emitted, and the answer can come first.
        val main = storage.project().getProjects().firstOrNull { it.project.isMain == true }?.project?.countryId
        storage.project().saveAll(if (main == null) projects else projects.map { it.copy(isMain = it.countryId == main) })
    }

    /**
     * Emptiness is judged on the response field, not on the data that execute maps.
     */
    override fun isNotEmpty(response: DefaultResponse) =
        CollectionUtils.isNotEmpty((response as ProjectsResponse).response)
}
