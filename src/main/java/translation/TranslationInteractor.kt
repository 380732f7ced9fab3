/*
 * Translates strings by sending their backend keys to the repository and mapping the answer back
 * onto local keys. translate returns either a TranslationResult or an ApiErrorWrapper, typed as
 * Any, so callers must check which one they got.
 */
package translation

import app.api2.ApiSuccess
import app.api2.Failure
import app.core2.ApiErrorWrapper
import de.lanvivex.core.models.api.request.translation.TranslateRequest
import de.lanvivex.core.models.api.request.translation.TranslateRequestBuilder
import de.lanvivex.core.models.api.response.translation.TranslationResponse
import de.lanvivex.domain.translations.data.result.StringsToTranslate
import de.lanvivex.domain.translations.data.result.TranslationResult
import app.bridge2.TyreSearchSource

class TranslationInteractor(private val repository: TyreSearchSource) {

    suspend fun translate(stringsToTranslate: StringsToTranslate): Any {
        val request = buildTranslateRequest(stringsToTranslate.backendKeys)

        // A success value is cast to TranslationResponse; a Failure keeps its exception inside
        // ApiErrorWrapper.
        return when (val result = repository.execute(request)) {
            is ApiSuccess -> toTranslationResult(result.value as TranslationResponse, stringsToTranslate)
            is Failure -> ApiErrorWrapper(result.exception)
        }
    }

    private fun buildTranslateRequest(stringsToTranslate: List<String>): TranslateRequest =
        TranslateRequestBuilder()
            .keys(stringsToTranslate)
            .build()

    /**
     * A response whose data is null is passed on as an empty map of backend key translations.
     */
    private fun toTranslationResult(
        response: TranslationResponse,
        translate: StringsToTranslate
    ): TranslationResult =

        TranslationResult(
            translate.localKeysTranslations(
                backendKeysTranslations = response.data
                    ?: emptyMap()
            )
        )
}
