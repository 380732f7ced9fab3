/*
 * Data holder pairing a request name and its CommandType with a map of request data.
 */
package app.ratelimit

import de.lanvivex.core.CommandHandler.CommandType

data class RateLimiterItem(
    val requestName: String,
    val requestCommnad: CommandType,
    val dataOfRequest: Map<String, Any?>
)
