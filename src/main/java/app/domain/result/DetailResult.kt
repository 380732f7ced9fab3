package app.domain.result

/** The detail as loaded, or why it was not: no network, or any other failure. */
sealed class DetailResult {
    data class Success(val model: Any?) : DetailResult()

    sealed class Error : DetailResult() {
        object Network : Error()
        data class Unknown(val exception: Throwable) : Error()
    }
}
