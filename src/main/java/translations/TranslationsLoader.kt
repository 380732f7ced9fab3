/*
 * Loads translated strings by packing the given map into a StringsToTranslate request and passing
 * it to the interactor. The interactor's reply is then turned into a TranslationsResult.
 */
package translations

import de.lanvivex.domain.translations.data.result.StringsToTranslate
import de.lanvivex.domain.translations.data.result.TranslationResult
import app.core2.ApiErrorWrapper
import app.request.BaseRequest2
import settings.config.TranslationsResult
import settings.config.UserConfiguration
import translation.TranslationInteractor

internal class TranslationsLoader(
    private val interactor: TranslationInteractor,
    translations: Map<String, String>,
) : BaseRequest2(translations) {
    override suspend fun execute(
        userConfiguration: UserConfiguration,
        strings: Map<String, String>,
    ): TranslationsResult {
        val allStrings =
            StringsToTranslate
                .Builder()
                .apply {
                    addAll(strings)
                }.build()
        // A TranslationResult becomes Loaded with its translations copied via toMap(), and an
        // ApiErrorWrapper becomes Error carrying its message. Any other reply throws
        // IllegalStateException through error().
        return when (val result = interactor.translate(allStrings)) {
            is TranslationResult -> TranslationsResult.Loaded(result.translations.toMap())
            is ApiErrorWrapper -> TranslationsResult.Error(result.message)
            else -> error("Error loading translations")
        }
    }
}
