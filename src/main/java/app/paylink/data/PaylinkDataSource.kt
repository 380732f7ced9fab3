package app.paylink.data

/**
 * The paylink's data (PaylinkRepository): the order behind a paylink hash, and the count of
 * payment attempts made on it.
 */
interface PaylinkDataSource {

    /** The order of the paylink [paylinkHash], mapped to its result, or a PaylinkFailureResult. */
    suspend fun fetchOrderResult(paylinkHash: String): Any

    /** Counts one payment attempt; true on every second one. */
    suspend fun tryAttempt(): Boolean
}
