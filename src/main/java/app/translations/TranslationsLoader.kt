package app.translations

import app.core2.ApiErrorWrapper
import app.request.BaseRequest2
import de.lanvivex.domain.translations.data.result.StringsToTranslate
import de.lanvivex.domain.translations.data.result.TranslationResult
import settings.config.ExecuteResult
import settings.config.UserConfiguration
import translation.TranslationInteractor

internal class TranslationsLoader(private val interactor: TranslationInteractor, translations: Map<String, String>) : BaseRequest2<Map<String, String>>(translations) {
    override suspend fun execute(
        userConfiguration: UserConfiguration,
        data: Map<String, String>
    ): ExecuteResult {
        // The whole map is sent in one request.
        val result = interactor.translate(StringsToTranslate.Builder().apply { addAll(data) }.build())

        return when (result) {
            is TranslationResult -> {
                // mapValues builds a new map with the same entries.
                ExecuteResult.Success(result.translations.mapValues { it.value })
            }

            is ApiErrorWrapper -> {
                ExecuteResult.Failure(result.message)
            }

            else -> {
                // Any result other than these two throws IllegalStateException rather than
                // returning a Failure.
                error("Error loading translations")
            }
        }
    }
}
