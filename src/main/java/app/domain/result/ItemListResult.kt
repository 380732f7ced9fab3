package app.domain.result

/** The item list as loaded, or why it was not: no network, or any other failure. */
sealed class ItemListResult {
    data class Success(val model: Any?) : ItemListResult()

    sealed class Error : ItemListResult() {
        object Network : Error()
        data class Unknown(val exception: Throwable) : Error()
    }
}
