/*
 * Supplies the Braintree client token, caching it in memory and, when the payment model is a
 * BraintreeModel, in that model. fetchClientToken holds a mutex, returns a cached token if one
 * exists, otherwise calls onTokenNeeded or the BuildInfo fallback, rejects blank results, then
 * caches and stores the new token.
 */
package app.braintree2

import app.build.BuildInfo
import app.payment.flow.PaymentModelStateHolder
import de.lanvivex.payment.gateway.model.BraintreeModel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ClientTokenProvider(
    private val paymentSource: PaymentModelStateHolder?
) {

    // Нужно исключить гонку при параллельном запросе токена
    private val mutex = Mutex()

    // Попробуем сразу взять из модели (если у тебя там есть нужное поле)
    @Volatile
    private var clientToken: String? = readStoredToken()

    /**
     * When null, fetchClientToken falls back to the BuildInfo token.
     */
    var onTokenNeeded: (suspend () -> String)? = null

    suspend fun fetchClientToken(): String = mutex.withLock {
        // Concurrent callers wait on the lock and then get this cached value, so only one fetch
        // runs at a time.
        clientToken?.let { return it }

        val fetcher = onTokenNeeded ?: createDefaultTokenRequester()

        val token = fetcher()

        // Throws before caching, so the next call fetches again.
        if (token.isBlank()) {
            throw IllegalArgumentException("Empty client token received.")
        }
        clientToken = token
        storeToken(token)
        return token
    }

    private fun createDefaultTokenRequester(): suspend () -> String {
        if (BuildInfo.isEnabled()) {
            BuildInfo.getClientToken()?.let { token ->
                if (token.isNotBlank()) {
                    return suspend { token }
                }
            }
        }
        // Thrown here and passed up through fetchClientToken, leaving nothing cached.
        throw IllegalStateException(
            "No client token available and onTokenNeeded is not provided."
        )
    }

    private fun readStoredToken(): String? {
        val paymentModel = paymentSource?.paymentModel
        return when (paymentModel) {
            is BraintreeModel -> paymentModel.token
            else -> if (BuildInfo.isEnabled()) BuildInfo.getClientToken() else null
        }
    }

    private fun storeToken(token: String) {
        val paymentModel = paymentSource?.paymentModel
        // Other model types keep no copy, so the token then lives only in memory.
        if (paymentModel is BraintreeModel) {
            paymentModel.token = token
        }
    }
}
