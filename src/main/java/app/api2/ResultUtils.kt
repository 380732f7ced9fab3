package app.api2

/**
 * The when needs no else, since ApiSuccess and Failure cover the sealed class.
 */
fun ApiResult.toResult(): Result<Any?> {
    return when (this) {
        is ApiSuccess -> Result.success(data)
        is Failure    -> Result.failure(exception)
    }
}
