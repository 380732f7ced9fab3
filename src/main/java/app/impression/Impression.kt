package app.impression

/**
 * One vendor's impression on a view: fired once, after [delayMillis] of visibility.
 */
interface Impression {
    val vendorId: String
    val isFired: Boolean
    val delayMillis: Int

    fun markFired()

    fun fireFullImpression()
}
