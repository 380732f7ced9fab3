/*
 * Base for requests that hold their initial parameters and run as a suspend call with the user
 * configuration.
 */
package app.request

import settings.config.UserConfiguration

abstract class BaseRequest2(
    val initialRequest: Map<*, *>
) {
    abstract suspend fun execute(
        userConfiguration: UserConfiguration,
        params: Map<*, *>
    ): Any?
}
