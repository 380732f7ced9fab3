/*
 * Exposes the current language as a flow, mapping each API result to LanguageUI and putting a
 * fixed English entry in place of any failure.
 */
package app.language3

import app.api2.ApiSuccess
import app.api2.Failure
import app.core2.BaseCoroutinePresenter
import app.data.mapping.withCounter
import de.lanvivex.core.models.api.request.language.CurrentLanguageRequest
import de.lanvivex.core.models.api.response.language.CurrentLanguageResponse
import de.lanvivex.domain.language.data.LanguageUI
import de.lanvivex.domain.language.mapper.LanguageEntityMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.mapstruct.factory.Mappers

class LanguageRepositoryImpl : BaseCoroutinePresenter(), LanguageRepository {
    /**
     * The MapStruct implementation is fetched on first mapping, using Kotlin's default
     * synchronized lazy.
     */
    private val mapper by lazy { Mappers.getMapper(LanguageEntityMapper::class.java) }

    /**
     * The request is typed with CurrentLanguageResponse, so result.data.data needs no cast. The
     * flow itself is returned, so callers collect every emission rather than only the first.
     */
    override suspend fun fetchLanguage(): Flow<LanguageUI> =
        remoteSource.flowRequest<CurrentLanguageResponse>(CurrentLanguageRequest())
            .map { result ->
                when (result) {
                    is ApiSuccess -> mapper.mapLanguage(result.data.data)
                    is Failure -> {
                        result.error
                        // Falls back to English when the current language can't be loaded.
                        LanguageUI(4, "English", "en", "en", true)
                    }
                }
            }.withCounter()
}
