package app.language2

import core.mapping.MapConvertible
import app.api2.ApiResult
import app.api2.ApiSuccess
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.language.LanguagesRequest
import de.lanvivex.core.models.api.response.language.LanguageResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import zalbeNor.ModelToLanguageEntityMapper
import app.requests.BaseRequestManager

class LanguagesRequestExecutor : BaseRequestManager(), CommandHandler {
    
    /**
     * Built on first use and reused by every later call; the default lazy is synchronized, so
     * concurrent callers share one mapper.
     */
    private val lazyStorage: kotlin.Lazy<ModelToLanguageEntityMapper> = lazy {
        createStorage()
    }

    private val storage: ModelToLanguageEntityMapper
        get() = lazyStorage.value

    private fun createStorage(): ModelToLanguageEntityMapper =
        ModelToLanguageEntityMapper()


    override fun runFlowRequest(
        request: MapConvertible,
        command: CommandHandler.CommandType
    ): Flow<ApiResult<*>> =
        // Create a Flow that emits:
        // 1. First the initial data from languagesFlow()
        // 2. Then any updates from storage
        flow<ApiResult<*>> {
            // First emit the initial result
            val initialResult = languagesFlow().first()
            emit(ApiSuccess(initialResult))
            
            // Then observe future updates
            emitAll(
                languagesFlow()
                    .map { result ->
                        ApiSuccess(result)
                    }
            )
        }.distinctUntilChanged()

    override suspend fun runRequest(
        request: MapConvertible,
        command: CommandHandler.CommandType
    ): ApiResult<*> {
        // For regular suspend calls, return only the first emission
        val result = languagesFlow().first()
        return ApiSuccess(result)
    }


    fun languagesFlow(): Flow<LanguageResponse> {
        val localARequestFlow = database.storage.language().getAllAsFlow()

        // Map the stored languages to the response model
        return localARequestFlow.map { responseList ->
            LanguageResponse(storage.toEntities(responseList))
        }
    }

}
