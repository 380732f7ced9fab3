/*
 * Chooses the command handler for a request type. A repeat of an identical request within a short
 * window gets a ThrottledRequestManager instead of the handler built by the factory.
 */
package de.lanvivex.core

import request.RequestFactory
import app.build.BuildInfo
import de.lanvivex.core.util.hasClassAnnotation
import app.requests.ThrottledRequestManager
import core.mapping.MapConvertible
import app.startup3.StartupState
import throttle.NoThrottle
import app.ratelimit.RateLimiter
import app.ratelimit.RateLimiterItem
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class ApiRouter(
    private val endpoint: String,
    private val requestFactory: RequestFactory = RequestFactory()
) {
    /**
     * Keys are RateLimiterItem(type, command, request map). If toMap throws, the map falls back to
     * empty, so all such requests with one type and command share a single key.
     */
    private val responseCache = RateLimiter(10, cacheTtl)

    // Identical requests repeated within the rate window get a throttled handler.
    fun dispatch(
        type: String,
        appState: StartupState,
        command: CommandHandler.CommandType,
        request: MapConvertible
    ): CommandHandler =
        when {
            // Endpoints starting with "apim", request classes annotated NoThrottle, and builds
            // with throttling disabled bypass the limiter entirely.
            endpoint.startsWith("apim") ||
                    request.hasClassAnnotation(NoThrottle::class.java) ||
                    !BuildInfo.isThrottlingEnabled() -> requestFactory.create(type)

            else -> when (responseCache.tryAcquire(
                RateLimiterItem(type, command, runCatching { request.toMap() }.getOrDefault(emptyMap()))
            )) {
                true -> requestFactory.create(type)
                else -> ThrottledRequestManager(type)
            }
        }

    fun createHandler(type: String) = requestFactory.create(type)

    /**
     * The window is 150 ms when BuildInfo asks for the short window, otherwise 250 ms.
     */
    val cacheTtl: Duration get() = if (BuildInfo.useShortThrottleWindow()) 150.milliseconds else 250.milliseconds


    companion object
}
