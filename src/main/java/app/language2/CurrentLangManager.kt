/*
 * Serves the current language from the database's language storage, turning each stored value into
 * a CurrentLanguageResponse through the mapper and wrapping it in ApiSuccess. Both request paths
 * share one private flow builder: the streaming path emits the first value and then keeps
 * following storage changes, while the one-shot path suspends only for the first value.
 */
package app.language2

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

import app.api2.ApiSuccess
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.language.CurrentLanguageRequest
import de.lanvivex.core.models.api.response.language.CurrentLanguageResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import zalbeNor.ModelToLanguageEntityMapper
import app.requests.BaseRequestManager
import core.mapping.MapConvertible

class CurrentLangManager : BaseRequestManager(), CommandHandler {

    /**
     * Created on first use and then reused by both request paths.
     */
    private val languageMapper by lazy { ModelToLanguageEntityMapper() }

    override fun runFlowRequest(request: MapConvertible, command: CommandHandler.CommandType): Flow<Any?>
        = (flow {
            // Emit the current language first, then every later change.
            val current = currentLanguageFlow().first()
            emit(ApiSuccess(current))

            // This second collection may start by repeating the value just emitted;
            // distinctUntilChanged drops it when the two ApiSuccess values are equal.
            emitAll(currentLanguageFlow().map { currentLang ->
                ApiSuccess(currentLang)
            })
        }).distinctUntilChanged()

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): Any? {
        val languageFlow = currentLanguageFlow()
        // first() suspends until storage emits once, then stops collecting; request and command
        // are not used.
        val current = (languageFlow).first()
        return ApiSuccess(current)
    }

    /**
     * Each call builds a new flow, so every collector subscribes to storage separately.
     */
    private fun currentLanguageFlow(): Flow<CurrentLanguageResponse> {
        return database
            .storage
            .language()
            .getCurrentLanguageAsFlow()
            .map { language ->
                CurrentLanguageResponse(
                    languageMapper.toEntity(language)
                )
            }
    }

}
