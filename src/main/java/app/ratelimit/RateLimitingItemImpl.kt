package app.ratelimit

/**
 * RateLimiter fills startTime from System.nanoTime, so it only means something relative to other
 * such readings.
 */
data class RateLimitingItemImpl(
    override val startTime: Long,
    override val data: Any?
) : TimedData
