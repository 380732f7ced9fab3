package app.api2

/**
 * A successful call: data is also the result's value.
 */
data class ApiSuccess<out T>(val data: T) : ApiResult<T>(value = data)
