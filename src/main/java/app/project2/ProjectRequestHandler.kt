/*
 * Serves project requests: it reads the current project or a given project from local storage,
 * switches the main project, and streams the main project as it changes. The CommandHandler entry
 * points cast the request to ProjectRequest and hand it to executeFlow or executeRequest. GET maps
 * a stored project through ProjectResultMapper into a ProjectResponse wrapped in ApiSuccess.
 * UPDATE stores the new main id and the header country, then starts basket, push-token and
 * location calls in the background without waiting for them.
 */
package app.project2

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

import app.api2.ApiSuccess
import app.api2.awaitBlock
import app.api2.awaitCall
import app.cart.BasketFetcher
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.db.PreferenceStore
import de.lanvivex.core.models.HeadersApi
import de.lanvivex.core.models.api.request.basket.BasketRequest
import de.lanvivex.core.models.api.request.customer.SaveLocationRequest
import de.lanvivex.core.models.api.request.project.ProjectRequest
import de.lanvivex.core.models.api.request.push.PushTokenRequest
import de.lanvivex.core.models.api.request.push.PushTokenRequestBuilder
import de.lanvivex.core.models.api.response.project.ProjectResponse
import de.lanvivex.core.models.entity.project.ProjectEntity
import de.lanvivex.core.util.launchSafely
import de.lanvivex.core.util.runAllAsync
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.project.mapping.ProjectResultMapper
import model.ProjectWithRelations
import push.PushTokenSync
import core.mapping.MapConvertible
import app.requests.BaseRequestManager

class ProjectRequestHandler : BaseRequestManager(), CommandHandler {
    /**
     * Created on first use and then reused by the service accessor.
     */
    private val mapper by lazy { ProjectResultMapper() }

    override fun runFlowRequest(
        request: MapConvertible,
        command: CommandType
    ): Flow<*> {
        // A request that is not a ProjectRequest fails here with a ClassCastException.
        return executeFlow(request as ProjectRequest, command)
    }

    override suspend fun runRequest(
        request: MapConvertible,
        command: CommandType
    ): Any? {
        return executeRequest(request as ProjectRequest, command)
    }

    fun executeFlow(
        request: ProjectRequest,
        command: CommandType
    ): Flow<*> {
        // The source is collected twice: once for the first value and once for all updates.
        // distinctUntilChanged drops the second copy when it equals the value just sent.
        return (flow<Any> {
            // Send the first value right away
            emit(ApiSuccess(mainProjectFlow().first()))

            // Then re-emit every update of the underlying data source
            emitAll(mainProjectFlow().map { v -> ApiSuccess(v) })
        }).distinctUntilChanged()
    }

    suspend fun executeRequest(
        request: ProjectRequest,
        command: CommandType
    ): Any {
        return when (command) {
            CommandType.GET -> {
                // A null countryId selects the current project; any other value looks the project
                // up by that id.
                val entity: ProjectEntity =
                    if (request.countryId == null) service.toProjectEntity(
                        storage.project().getCurrentProject()
                    ) else service.toProjectEntity(
                        storage.project().getProjectById(request.countryId!!)
                    )
                ApiSuccess<ProjectResponse>(ProjectResponse(entity))
            }
            CommandType.UPDATE -> {
                // A missing id throws IllegalStateException, so nothing is written to storage or
                // headers.
                val countryId: Int = request.countryId ?: error("countryId not be null")
                storage.project().setMain(countryId)
                val api = HeadersApi.get()
                // Writing the country to the saved headers ties later API calls to the new
                // project.
                api.apiProjectCountry = countryId
                api.save()
                // The background work is only launched here. The empty ProjectResponse below is
                // returned before these calls finish.
                launchSafely {
                    runAllAsync(
                        { BasketFetcher().runRequest(BasketRequest()) },
                        {
                            if (preferences.isTokenRemoved) {
                                // With no stored token, only this block ends early and the other
                                // two still run.
                                val token: String = preferences.token ?: return@runAllAsync
                                var sourceType: String? = preferences.tokenType
                                // A missing token type falls back to "firebase".
                                if (sourceType == null) sourceType = "firebase"
                                // The same token is sent as both the new token and the old token.
                                val request: PushTokenRequest =
                                    PushTokenRequestBuilder().token(token).oldToken(token).sourceType(
                                        sourceType
                                    ).build()
                                val pushToken: PushTokenSync = PushTokenSync()
                                pushToken.syncToken(request, CommandType.SAVE)
                            }
                        },
                        {
                            awaitBlock {
                                apiService.saveLocation(SaveLocationRequest().toMap()).awaitCall()
                            }
                        })
                }
                ApiSuccess<ProjectResponse>(ProjectResponse())
            }
            else -> error("Not found implementation command - $command")
        }
    }

    /**
     * Each access reads from the inherited database, so no reference is cached in this class.
     */
    val preferences: PreferenceStore
        get() = database.pref

    val service: ProjectResultMapper
        get() = mapper

    val storage: AppStorage
        get() = database.storage

    private fun mainProjectFlow(): Flow<ProjectResponse> {
        // filterNotNull skips emissions while no main project is set, so collectors see only
        // mapped projects.
        return (storage.project().getMainProjectAsFlow()).filterNotNull().map { model ->
            ProjectResponse(service.toProjectEntity(model))
        }
    }
}
