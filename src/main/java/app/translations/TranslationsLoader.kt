/*
 * Sends the request data to the interactor for translation and turns its result into a
 * FetchResult.
 */
package app.translations

import app.core2.ApiErrorWrapper
import app.request.BaseRequest2
import de.lanvivex.domain.translations.data.result.StringsToTranslate
import de.lanvivex.domain.translations.data.result.TranslationResult
import settings.config.FetchResult
import settings.config.UserConfiguration
import translation.TranslationInteractor

internal class TranslationsLoader(private val interactor: TranslationInteractor, translations: Map<String, String>) : BaseRequest2(translations) {
    override suspend fun execute(
        userConfiguration: UserConfiguration,
        data: Map<*, *>
    ): FetchResult {
        // Unchecked cast: the map's keys and values are assumed to be Strings.
        val result = interactor.translate(StringsToTranslate.Builder().apply { @Suppress("UNCHECKED_CAST") addAll(data as Map<String, String>) }.build())

        return when (result) {
            is TranslationResult -> {
                // mapValues puts the same values into a new map.
                FetchResult.Success(result.translations.mapValues { it.value })
            }

            is ApiErrorWrapper -> {
                // An API error becomes a Failure that carries its message.
                FetchResult.Failure(result.message)
            }

            else -> {
                // Any other result type throws IllegalStateException instead of returning a
                // Failure.
                error("Error loading translations")
            }
        }
    }
}
