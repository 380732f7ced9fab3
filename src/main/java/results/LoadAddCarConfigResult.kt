package results

/** The add-car screen's configuration, or why it could not be loaded. */
sealed interface LoadAddCarConfigResult {
    data class Success(val config: Config) : LoadAddCarConfigResult

    sealed interface Failure : LoadAddCarConfigResult {
        data object Network : Failure
        data class Error(val error: Throwable) : Failure
    }

    data class Config(val title: String)
}
