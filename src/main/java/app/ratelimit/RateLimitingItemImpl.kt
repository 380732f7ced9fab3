/*
 * Immutable TimedData record that RateLimiter stores per key: the nanoTime start stamp and the key
 * itself.
 */
package app.ratelimit

data class RateLimitingItemImpl(
    private val startTime: Long,
    private val data: Any?
) : TimedData {
    override fun getStartTime(): Long = startTime

    override fun getData(): Any? = data
}
