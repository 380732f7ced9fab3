/*
 * Fetches language data through the core bridge and converts responses to LanguageUI with a
 * MapStruct mapper. fetchLanguages makes a one-shot request and turns any failure into an empty
 * list. observeLanguages subscribes to the current-language stream, but it suspends only until the
 * first mapped value arrives and returns that single value.
 */
package app.language3

import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.toResult
import app.bridge2.CoreBridge
import app.data.mapping.MapperModule
import app.data.mapping.withCounter
import de.lanvivex.core.models.api.request.language.CurrentLanguageRequest
import de.lanvivex.core.models.api.request.language.LanguagesRequest
import de.lanvivex.core.models.api.response.language.LanguageResponse
import de.lanvivex.core.models.api.response.language.CurrentLanguageResponse
import de.lanvivex.domain.language.data.LanguageUI
import de.lanvivex.domain.language.mapper.LanguageEntityMapper
import kotlinx.coroutines.flow.map
import org.mapstruct.factory.Mappers
import kotlinx.coroutines.flow.first

/**
 * Loads languages from the remote source.
 */
public class LanguageRemoteRepository(private val remoteSource: CoreBridge) {

    /** Loads the available languages, or an empty list when the request fails. */
    public suspend fun fetchLanguages(): List<LanguageUI> = remoteSource
        .execute(LanguagesRequest())
        .toResult()
        .map { response -> mapper.mapLanguages((response as LanguageResponse).data) }
        .getOrElse { emptyList() }

    /**
     * Requests the currently active language; a failed request yields English.
     */
    public suspend fun observeLanguages() = remoteSource
        .observe(CurrentLanguageRequest())
        .map { result ->
            when (result) {
                is ApiSuccess -> mapper.mapLanguage((result.data as CurrentLanguageResponse).data)
                is Failure -> {
                    result.error
                    // The when covers both result kinds, ApiSuccess and Failure, so each emission
                    // becomes a LanguageUI; a failure gets this fixed entry.
                    LanguageUI(4, "English", "en", "en", true)
                }
            }
        }.withCounter()
        .first()

    /**
     * Created on first access with no locking. Only then does it build MapperModule and ask
     * MapStruct for the generated LanguageEntityMapper implementation.
     */
    private val mapper: LanguageEntityMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(LanguageEntityMapper::class.java)
    }

}
