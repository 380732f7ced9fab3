/*
 * Exception carrying a numeric error code and an optional parsed error body; only this module can
 * construct it.
 */
package app.exception

import com.adyen.checkout.core.internal.data.model.ErrorResponseBody

class ApiErrorException internal constructor(
    val code: Int,
    message: String,
    val body: ErrorResponseBody?,
) : BaseException(message)
