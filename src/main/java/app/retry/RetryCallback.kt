/*
 * Decides after each attempt whether to retry or report, counting HTTP error responses and
 * failures in one shared counter across all attempts.
 */
package app.retry

import de.lanvivex.core.util.launchInScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger

class RetryCallback(
    private val call: Call<Any?>,
    private val callback: Callback<Any?>,
    private val maxRetries: Int,
    private val delayMillis: Long
) : Callback<Any?> {

    private val errorCount = AtomicInteger(0)

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // With maxRetries 2, error responses one and two trigger retries and the third is passed
        // on. That makes at most three attempts, and a successful response is passed on at once.
        if (!response.isSuccessful && errorCount.incrementAndGet() <= maxRetries) {
            retry()
        } else {
            callback.onResponse(call, response)
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        // A cancelled call is reported as is and uses up no retry.
        if (call.isCanceled) {
            callback.onFailure(call, t)
        } else if (errorCount.incrementAndGet() <= maxRetries) {
            retry()
        } else if (maxRetries > 0) {
            // Once retries run out, the last throwable is replaced by this exception. With
            // maxRetries 0 the first failure reaches the final branch unchanged.
            callback.onFailure(call, TimeoutException("No retries left after $maxRetries attempts."))
        } else {
            callback.onFailure(call, t)
        }
    }

    // Waits for the configured delay, then enqueues a fresh clone of the call on the main dispatcher.
    fun retry() {
        launchInScope {
            delay(delayMillis)
            withContext(Dispatchers.Main) {
                // This clones the stored first call and re-enqueues it with this same callback, so
                // errorCount keeps counting across attempts.
                call.clone().enqueue(this@RetryCallback)
            }
        }
    }
}
