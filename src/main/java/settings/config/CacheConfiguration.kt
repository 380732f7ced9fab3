/*
 * Cache settings whose expiry defaults to one hour, which is 3,600,000 milliseconds, with no
 * forced flush or rules.
 */
package settings.config

import kotlin.time.Duration.Companion.hours

data class CacheConfiguration(
    val expirationTime: Long = 1.hours.inWholeMilliseconds,
    val forceFlush: Boolean = false,
    val validationRules: List<Any> = emptyList()
)
