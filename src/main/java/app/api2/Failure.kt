package app.api2

import de.lanvivex.core.net.ApiException

/**
 * Passes exception up as error, so error always equals exception.
 */
data class Failure(val exception: ApiException) : ApiResult(error = exception)
