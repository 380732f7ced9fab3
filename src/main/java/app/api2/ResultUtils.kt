package app.api2

/**
 * The when needs no else, since ApiSuccess and Failure cover the sealed class.
 */
fun <T> ApiResult<T>.toResult(): Result<T> {
    return when (this) {
        is ApiSuccess -> Result.success(data)
        is Failure    -> Result.failure(exception)
    }
}

/** A handler's untyped result; anything but an [ApiResult] throws ClassCastException. */
fun Any?.toResult(): Result<Any?> = (this as ApiResult<*>).toResult()

fun Any?.flatTransform(): Result<Any?> = toResult()

object ResultUtils {
    @JvmStatic
    fun toResult(result: Any?): Result<Any?> = result.toResult()
}
