package app.data.mapping

import app.api2.ApiResult
import app.api2.ApiSuccess
import app.errors.ApiFailure

/**
 * Returns null for every result that is not ApiSuccess.
 */
fun ApiResult<*>.successValue(): Any? {
    return (this as? ApiSuccess<*>)?.value
}

/**
 * Only ApiFailure errors reach block; other failures pass silently, and the receiver is returned
 * for chaining.
 */
inline fun <T> Result<T>.onFailure(block: (ApiFailure) -> Unit): Result<T> {
    val exception = exceptionOrNull()
    if (isFailure) {
        if (exception is ApiFailure) block(exception)
    }
    return this
}
