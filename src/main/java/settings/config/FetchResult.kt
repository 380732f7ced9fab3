package settings.config

/** Result of a remote translations fetch, as TranslationManager reads it. */
sealed class FetchResult {
    data class Success(val translations: Map<String, String>) : FetchResult()
    data class Failure(val error: String?) : FetchResult()
}
