/*
 * Runs a suspending Retrofit call and wraps the outcome as a success holding the body and request
 * URL, or as an error built by ErrorFactory. It then logs the outcome, reports errors to
 * ProblemCollector and returns the same Either unchanged. processResponse is the entry point:
 * processRetrofit builds the Either and processEither only adds side effects.
 */
package com.fenroza.trackingSystem.internal.send.network.processor

import com.fenroza.trackingSystem.internal.exception.ProblemCollector
import com.fenroza.trackingSystem.internal.send.network.processor.data.DataResponse
import com.fenroza.trackingSystem.internal.send.network.processor.error.ErrorFactory
import com.fenroza.trackingSystem.internal.send.network.processor.error.ErrorResponse
import com.fenroza.trackingSystem.internal.utils.TSLogger
import retrofit2.Response

private const val TAG = "RetrofitResponse"
internal class RetrofitResponse {
    companion object {
        suspend fun <R : Any> processResponse(
            request: suspend () -> Response<R>
        ): Either<DataResponse<R>, ErrorResponse> =
            request.processRetrofit()
                .processEither(
            )

        private suspend fun <R : Any> (suspend () -> Response<R>).processRetrofit(
        ): Either<DataResponse<R>, ErrorResponse> {
            val response = this.invoke()
            // Taken from the raw OkHttp request, so each result records which endpoint answered.
            val url = response.raw().request.url.toString()
            try {
                return if (response.isSuccessful) {
                    // A successful response can still have a null body, and DataResponse keeps it
                    // as null.
                    Either.Success(DataResponse(response.body(), url))
                } else {
                    Either.Error(ErrorFactory.processCode(url, response))
                }
            } catch (exception: Exception) {
                // An exception thrown while the result is built, for example inside
                // ErrorFactory.processCode, becomes an error built from that exception.
                return Either.Error(ErrorFactory.processException(url, exception))
            }
        }

        private fun <R : Any> Either<DataResponse<R>, ErrorResponse>.processEither(
        ): Either<DataResponse<R>, ErrorResponse> {
            this.process(
                    { success: DataResponse<R> -> TSLogger.log(TAG, success.message()) },
                    { error: ErrorResponse ->
                        TSLogger.logE(TAG, message = error.error)
                        ProblemCollector.behaviorProblem("Response error", error.error)
                    },
                    { unknownAction: Either<DataResponse<R>?, ErrorResponse?> ->
                        TSLogger.logE(TAG, message = "Unknown API Response problem: $unknownAction")
                    }
                )
            // Returning the receiver lets processResponse add logging in a chain without changing
            // the result.
            return this
        }
    }


}
