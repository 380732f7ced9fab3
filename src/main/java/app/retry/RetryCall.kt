/*
 * Wraps a Retrofit call so asynchronous enqueues go through a RetryCallback carrying the retry
 * limit and delay, while the other Call methods forward to the wrapped call.
 */
package app.retry

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetryCall(
    private val delegated: Call<Any?>,
    private val maxRetries: Int,
    private val delayMillis: Long,
) : Call<Any?> {

    override fun enqueue(callback: Callback<Any?>) {
        return delegated.enqueue(RetryCallback(delegated, callback, maxRetries, delayMillis))
    }

    override fun isExecuted(): Boolean = delegated.isExecuted

    override fun cancel() = delegated.cancel()

    override fun isCanceled(): Boolean = delegated.isCanceled

    /**
     * Cloning keeps the retry settings, so a cloned call also retries.
     */
    override fun clone(): Call<Any?> = RetryCall(delegated.clone(), maxRetries, delayMillis)

    override fun timeout(): Timeout = delegated.timeout()

    /**
     * Synchronous execution goes straight to the wrapped call, with no retries.
     */
    override fun execute(): Response<Any?> = delegated.execute()

    override fun request(): Request = delegated.request()
}
