/*
 * Tells whether the project's country is Germany by reading a project response flow, built once
 * per repository instance, and comparing country ids.
 */
package app.checkout

import app.api2.ApiResult
import de.lanvivex.core.ApiRequestFactory
import de.lanvivex.core.models.api.request.project.ProjectRequestBuilder
import de.lanvivex.core.models.api.response.project.ProjectResponse
import de.lanvivex.core.models.entity.country.CountryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

private typealias ProjectResultFlow = Flow<ApiResult<ProjectResponse>>

class ProjectCountryRepository(remoteSource: ApiRequestFactory) {

    private val projectRequest = ProjectRequestBuilder().build()
    private val projectFlow: ProjectResultFlow = remoteSource.projectResponseFlow(projectRequest)

    // Results with no value, data or country are skipped, so this suspends until the first result
    // that carries a country and answers from that one.
    suspend fun checkGermany(): Boolean {
        return projectFlow
            .toCountryFlow()
            .filterNotNull()
            .toGermanyFlow()
            .first()
    }

    private fun ProjectResultFlow.toCountryFlow() =
        map { it.value?.data?.country }

    private fun Flow<CountryEntity>.toGermanyFlow() =
        map { it.id == CountryEntity.germany().id }
}
