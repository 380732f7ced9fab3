/*
 * Fetches the current project through the presenter's remoteSource and maps the response into a UI
 * entity, throwing on failure instead of returning a Result.
 */
package app.project

import app.api2.toResult
import app.core2.BaseCoroutinePresenter
import app.data.mapping.MapperModule
import de.lanvivex.core.models.api.request.project.ProjectRequestBuilder
import de.lanvivex.core.models.api.response.project.ProjectResponse
import de.lanvivex.domain.project.data.ProjectEntityUI
import de.lanvivex.domain.project.mapper.ProjectEntityMapper

class ProjectLoader: BaseCoroutinePresenter(), ProjectFetcher {

    private val mapper: ProjectEntityMapper = MapperModule().provideProjectEntityUIMapper()

    override suspend fun fetchProject(): ProjectEntityUI {
        val request = ProjectRequestBuilder().build()
        val response = remoteSource.requestSuspend(request)
        // The success value is cast to ProjectResponse, so a response of another type makes the
        // cast throw, and getOrThrow rethrows a failed result.
        return response.toResult().map { mapper.toUi((it as ProjectResponse).data) }.getOrThrow()
    }

}
