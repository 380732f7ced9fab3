package app.data.mapping

import app.api2.ApiResult
import app.api2.ApiSuccess
import de.lanvivex.core.net.ApiException

/**
 * Returns null for every result that is not ApiSuccess.
 */
fun ApiResult<*>.successValue(): Any? {
    return (this as? ApiSuccess<*>)?.value
}

/**
 * Only ApiException errors reach block; other failures pass silently, and the receiver is returned
 * for chaining.
 */
inline fun <T> Result<T>.onFailure(block: (ApiException) -> Unit): Result<T> {
    val exception = exceptionOrNull()
    if (isFailure) {
        if (exception is ApiException) block(exception)
    }
    return this
}
