/*
 * Adds retries per service method by reading the Retry annotation, taking the adapter Retrofit
 * would otherwise have chosen, and wrapping it so each call is turned into a RetryCall before
 * adaptation.
 */
package app.retry

import de.lanvivex.core.util.findAnnotation
import network.Retry
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

class RetryCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): RetryCallAdapter {
        val retry = annotations.findAnnotation(Retry::class.java) as? Retry
        // A missing annotation gives zero retries and zero delay.
        val max = retry?.max ?: 0
        val delay = retry?.delay ?: 0L
        @Suppress("UNCHECKED_CAST")
        val delegated = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any?, Any?>
        return RetryCallAdapter(delegated, max, delay)
    }

    class RetryCallAdapter(
        private val delegated: CallAdapter<Any?, Any?>,
        private val maxRetries: Int,
        private val delayMillis: Long,
    ) : CallAdapter<Any?, Any?> {
        override fun adapt(call: Call<Any?>): Any? {
            // With zero retries the original call is passed on unwrapped, so the delegate adapter
            // behaves exactly as it would without this factory.
            return delegated.adapt(if (maxRetries > 0) RetryCall(call, maxRetries, delayMillis) else call)
        }

        override fun responseType(): Type {
            return delegated.responseType()
        }

    }
}
