/*
 * Sealed base for API outcomes that holds an optional value or an optional error.
 */
package app.api2

sealed class ApiResult<out T>(
    val value: T? = null,
    val error: Throwable? = null,
)
