package app.api2

/**
 * Subclasses set value or error; Failure sets only error.
 */
sealed class ApiResult(
    val value: Any? = null,
    val error: Throwable? = null,
)
