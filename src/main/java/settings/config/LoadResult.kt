package settings.config

/**
 * State of a translations load: in progress, the loaded key -> text map, or the failure message.
 */
sealed interface LoadResult {
    data object Loading : LoadResult

    data class Success(val translations: Map<String, String>) : LoadResult {
        val data: Map<String, String> get() = translations
    }

    data class Error(val message: String?) : LoadResult
}
