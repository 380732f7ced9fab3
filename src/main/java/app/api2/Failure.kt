/*
 * Failed ApiResult that wraps an ApiException and also passes it to the base error.
 */
package app.api2

import de.lanvivex.core.net.ApiException

data class Failure<out T>(val exception: ApiException) : ApiResult<T>(error = exception)
