/*
 * Turns Retrofit calls into ApiResult values in two steps. await suspends for the response,
 * classifies it with toResult, and then hands a successful DefaultResponse body with content to
 * ResponseDispatcher. execute runs a block and turns what it throws into a Failure. Handlers
 * usually nest the two, for example safeCall wrapping await, so thrown network errors become
 * Failures too. The remaining object members and top-level functions forward to one of these two.
 */
package app.api2

import api.strategy.ResponseDispatcher
import com.google.gson.Gson
import de.lanvivex.core.models.api.Response as ErrorResponse
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.net.ApiException
import de.lanvivex.core.net.ConnectionException
import de.lanvivex.core.net.EmptyException
import kotlinx.coroutines.CancellationException
import retrofit2.Call
import retrofit2.awaitResponse as retrofitAwaitResponse
import retrofit2.Response
import java.io.IOException

/**
 * Awaits Retrofit calls and turns their outcome into an [ApiResult]: a body is an [ApiSuccess] unless it
 * carries an error block; an error status, an empty body or a thrown error is a [Failure].
 */
object CallAwaiter {

    /** A successful response with content goes to its response strategy, which stores it for the handlers that read storage next. */
    @JvmStatic
    suspend fun <T> await(call: Call<T>): ApiResult<T> = toResult(call.retrofitAwaitResponse()).also { result ->
        val body = (result as? ApiSuccess<*>)?.data as? DefaultResponse
        // Only ApiSuccess results whose data is a DefaultResponse reach the dispatcher. Failures
        // and other body types skip it. The result is returned unchanged because of also.
        if (body != null) ResponseDispatcher(body).run { if (hasContent()) execute() }
    }

    /**
     * The checks run in order. An error status fails first, even if the response carries a body.
     * Only a successful status with a non-null body that is not flagged as an error becomes an
     * ApiSuccess.
     */
    @JvmStatic
    fun <T> toResult(response: Response<T>): ApiResult<T> {
        val body = response.body()
        return when {
            // The error body's text is parsed for its error block. If the text is missing or
            // unparsable, the ApiException gets null.
            !response.isSuccessful -> Failure(ApiException(errorBlockOf(response.errorBody()?.string())))
            // For example, a 204 reply, for which Retrofit gives a null body.
            body == null -> Failure(EmptyException())
            // A 200 whose DefaultResponse reports an error still fails, carrying the server's
            // error block.
            body is DefaultResponse && body.isError() -> Failure(ApiException(body.errorBlock))
            else -> ApiSuccess(body)
        }
    }

    /**
     * runCatching turns any JSON parse exception into null. Null text also yields null, because
     * Gson returns null for it.
     */
    private fun errorBlockOf(text: String?) =
        runCatching { Gson().fromJson(text, ErrorResponse::class.java)?.errorBlock }.getOrNull()

    /** Runs [block]; what it throws becomes a [Failure] (a lost connection a [ConnectionException]). */
    @JvmStatic
    suspend fun <T> execute(block: suspend () -> ApiResult<T>): ApiResult<T> = try {
        block()
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation keeps propagating. It must come before the
        // Exception catch, which would otherwise turn cancellation into a Failure.
        throw e
    } catch (e: ApiException) {
        Failure(e)
    } catch (e: IOException) {
        // Any IOException, such as a timeout or no network, becomes a ConnectionException without
        // the original cause.
        Failure(ConnectionException())
    } catch (e: Exception) {
        // Anything else keeps only its message inside an ApiException.
        Failure(ApiException(e.message))
    }

    /**
     * awaitCall and the Call overload of awaitResult forward to await. The block overloads below
     * forward to execute, and Kotlin tells the two awaitResult forms apart by parameter type.
     */
    @JvmStatic suspend fun <T> awaitCall(call: Call<T>): ApiResult<T> = await(call)
    @JvmStatic suspend fun <T> awaitResult(call: Call<T>): ApiResult<T> = await(call)
    @JvmStatic suspend fun <T> awaitResult(block: suspend () -> ApiResult<T>): ApiResult<T> = execute(block)
    @JvmStatic suspend fun <T> awaitBlock(block: suspend () -> ApiResult<T>): ApiResult<T> = execute(block)
    @JvmStatic suspend fun <T> executeCall(block: suspend () -> ApiResult<T>): ApiResult<T> = execute(block)
    @JvmStatic suspend fun <T> runAwaiting(block: suspend () -> ApiResult<T>): ApiResult<T> = execute(block)
    @JvmStatic suspend fun <T> runCall(block: suspend () -> ApiResult<T>): ApiResult<T> = execute(block)
    @JvmStatic suspend fun <T> safeApiCall(block: suspend () -> ApiResult<T>): ApiResult<T> = execute(block)
    @JvmStatic suspend fun <T> safeCall(block: suspend () -> ApiResult<T>): ApiResult<T> = execute(block)
}

// The names the handlers call the same two steps by.
suspend fun <T> Call<T>.await(): ApiResult<T> = CallAwaiter.await(this)
/**
 * The JVM name is needed because Call.await() also compiles to a static await(Call) in this file's
 * class. Without it the two signatures would clash.
 */
@JvmName("awaitOf")
suspend fun <T> await(call: Call<T>): ApiResult<T> = CallAwaiter.await(call)
suspend fun <T> Call<T>.awaitBlock(): ApiResult<T> = CallAwaiter.await(this)
suspend fun <T> Call<T>.awaitCall(): ApiResult<T> = CallAwaiter.await(this)
/**
 * Same reason as awaitOf: it avoids the JVM clash with the extension Call.awaitCall().
 */
@JvmName("awaitCallOf")
suspend fun <T> awaitCall(call: Call<T>): ApiResult<T> = CallAwaiter.await(call)
suspend fun <T> Call<T>.awaitResult(): ApiResult<T> = CallAwaiter.await(this)
/**
 * Same reason again: the extension Call.awaitResult() has the same JVM signature.
 */
@JvmName("awaitResultOf")
suspend fun <T> awaitResult(call: Call<T>): ApiResult<T> = CallAwaiter.await(call)
suspend fun <T> Call<T>.awaitWithCheck(): ApiResult<T> = CallAwaiter.await(this)
suspend fun <T> Call<T>.awaitResponse(): ApiResult<T> = CallAwaiter.await(this)
suspend fun <T> Call<T>.mapToResult(): ApiResult<T> = CallAwaiter.await(this)
/**
 * From here on, each top-level function forwards a block to execute. awaitBlock, awaitCall and
 * awaitResult overload the Call forms above by parameter type.
 */
suspend fun <T> executeRequest(block: suspend () -> ApiResult<T>): ApiResult<T> = CallAwaiter.execute(block)
suspend fun <T> awaitBlock(block: suspend () -> ApiResult<T>): ApiResult<T> = CallAwaiter.execute(block)
suspend fun <T> awaitCall(block: suspend () -> ApiResult<T>): ApiResult<T> = CallAwaiter.execute(block)
suspend fun <T> awaitResult(block: suspend () -> ApiResult<T>): ApiResult<T> = CallAwaiter.execute(block)
suspend fun <T> runApiCall(block: suspend () -> ApiResult<T>): ApiResult<T> = CallAwaiter.execute(block)
suspend fun <T> executeCall(block: suspend () -> ApiResult<T>): ApiResult<T> = CallAwaiter.execute(block)
suspend fun <T> safeApiCall(block: suspend () -> ApiResult<T>): ApiResult<T> = CallAwaiter.execute(block)
suspend fun <T> executeApiCall(block: suspend () -> ApiResult<T>): ApiResult<T> = CallAwaiter.execute(block)
suspend fun <T> suspendBlock(block: suspend () -> ApiResult<T>): ApiResult<T> = CallAwaiter.execute(block)
suspend fun <T> apiCall(block: suspend () -> ApiResult<T>): ApiResult<T> = CallAwaiter.execute(block)
suspend fun <T> callAwaitBlock(block: suspend () -> ApiResult<T>): ApiResult<T> = CallAwaiter.execute(block)
suspend fun <T> runRequest(block: suspend () -> ApiResult<T>): ApiResult<T> = CallAwaiter.execute(block)
suspend fun <T> awaitLambda(block: suspend () -> ApiResult<T>): ApiResult<T> = CallAwaiter.execute(block)
suspend fun <T> call(block: suspend () -> ApiResult<T>): ApiResult<T> = CallAwaiter.execute(block)
suspend fun <T> safeCall(block: suspend () -> ApiResult<T>): ApiResult<T> = CallAwaiter.execute(block)
