/*
 * Builds ErrorResponse values for failed network calls: a non-success Retrofit response gives its
 * HTTP status and body text, and a thrown exception gives its full stack trace with no code.
 */
package com.fenroza.trackingSystem.internal.send.network.processor.error

import retrofit2.Response

internal class ErrorFactory {

    companion object {

        internal fun <R> processCode(path: String, response: Response<R>): ErrorResponse {
            val code = response.code()
            // A missing error body prints as "null"; only a zero-length body becomes "empty".
            val error = response.errorBody()?.string()?.ifEmpty { "empty" }
            return ErrorResponse(
                error = "By $path, error is $code: $error",
                code = response.code()
            )
        }

        internal fun processException(path: String, exception: Exception): ErrorResponse =
            ErrorResponse(
                error = "By $path, exception is ${exception.stackTraceToString()}"
            )


    }

}
