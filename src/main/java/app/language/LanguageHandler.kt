/*
 * Casts the response to LanguageResponse, maps its data with LanguageEntityToModelMapper, and
 * saves all results to language storage in one saveAll call.
 */
package app.language

import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.language.LanguageResponse
import zalbeNor.LanguageEntityToModelMapper

/**
 * Stores the shop's languages from a language list response.
 */
class LanguageHandler : StorageAccessor(),
    ResponseStrategy {

    override suspend fun execute(response: DefaultResponse) {
        storage.language().saveAll(
            LanguageEntityToModelMapper().toModels((response as LanguageResponse).data)
        )
    }
}
