package app.review3

import app.api2.ApiResult
import app.api2.ApiSuccess
import app.api2.Failure
import app.base4.ApiCallback

/** Hands a request's result to [callback]: the response to onData, the error to onError. */
internal fun ApiResult<*>.deliverTo(callback: ApiCallback) {
    when (this) {
        is ApiSuccess -> callback.onData(data)
        is Failure -> callback.onError(exception)
    }
}
