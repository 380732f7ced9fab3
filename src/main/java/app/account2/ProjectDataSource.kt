package app.account2

import app.api2.ApiResult
import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.data.mapping.Mapper
import de.lanvivex.core.CommandType
import de.lanvivex.core.models.api.request.project.ProjectRequestBuilder
import de.lanvivex.core.models.api.response.project.ProjectResponse
import de.lanvivex.domain.project.data.ProjectEntityUI
import de.lanvivex.domain.project.mapper.ProjectEntityMapper

/**
 * Data source for managing project-related API requests.
 * Provides access to project information and country settings.
 */
class ProjectDataSource(private val repository: TyreSearchSource) {
    /**
     * Built on first mapper use; NONE skips locking, so a concurrent first access could build it
     * twice.
     */
    private val mapperLazy: Lazy<Mapper> = lazy(LazyThreadSafetyMode.NONE, ProjectEntityMapperProvider)
    private val mapper: ProjectEntityMapper
        get() = mapperLazy.value as ProjectEntityMapper

    /**
     * Fetches the current project configuration; throws if the request failed.
     */
    suspend fun fetchProject(): ProjectEntityUI {
        val request = ProjectRequestBuilder().build()
        val apiResult = repository.execute(request)
        val projectResult = (apiResult as ApiResult<ProjectResponse>).toResult()
        // getOrThrow rethrows a failed request's exception, so callers get a project or an
        // exception, never null.
        return projectResult.map { response: ProjectResponse -> mapper.toUi(response.data) }.getOrThrow()
    }

    /**
     * Updates the project country setting.
     *
     * @param projectEntityUI Project entity containing the country ID to update
     */
    suspend fun updateProjectCountry(projectEntityUI: ProjectEntityUI) {
        // Only countryId is sent; other fields of projectEntityUI are ignored.
        val request = ProjectRequestBuilder()
            .countryId(projectEntityUI.countryId)
            .build()
        // The response is not read; nothing about the updated project is returned.
        repository.execute(request, CommandType.UPDATE)
    }
}
