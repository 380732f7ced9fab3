/*
 * Reads the project list or the current project through TyreSearchSource and maps the responses
 * into UI entities wrapped in Result. Updating a project first loads checkout data, then sends
 * only the project's country id as an update command.
 */
package app.project

import app.api2.toResult
import app.bridge2.TyreSearchSource
import checkout.CheckoutRepository
import app.data.mapping.MapperModule
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.project.ProjectRequestBuilder
import de.lanvivex.core.models.api.request.project.ProjectsRequestBuilder
import de.lanvivex.core.models.api.response.project.ProjectResponse
import de.lanvivex.core.models.api.response.project.ProjectsResponse
import de.lanvivex.domain.project.data.ProjectEntityUI
import de.lanvivex.domain.project.mapper.ProjectEntityMapper

class ProjectSync(private val repository: TyreSearchSource, private val checkoutRepository: CheckoutRepository) {

    /**
     * The mapper is created on first use, without synchronization.
     */
    private val mapper: ProjectEntityMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule().provideProjectEntityUIMapper()
    }

    /**
     * A failed response stays inside the returned Result, so callers must check it.
     */
    suspend fun fetchProjects(): Result<List<ProjectEntityUI>> {
        val request = ProjectsRequestBuilder().build()
        val response = repository.execute(request)
        return response.toResult().map { mapper.mapList((it as ProjectsResponse).data) }
    }

    suspend fun fetchProject(): Result<ProjectEntityUI> {
        val request = ProjectRequestBuilder().build()
        val response = repository.execute(request)
        return response.toResult().map { mapper.toUi((it as ProjectResponse).data) }
    }

    suspend fun updateProject(project: ProjectEntityUI) {
        // Checkout data is loaded before the project's country is updated
        checkoutRepository.load()
        // Only countryId is copied from the given project into the request.
        val request = ProjectRequestBuilder()
            .countryId(project.countryId)
            .build()
        // Unlike the fetch methods, this throws when the update fails.
        repository.execute(request, CommandHandler.CommandType.UPDATE).toResult().getOrThrow()
    }

}
