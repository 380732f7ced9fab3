/*
 * Serves paylink data: fetchOrderResult requests the order behind a paylink hash through the
 * inherited remoteSource and maps success or failure into a domain result, and tryAttempt keeps a
 * persisted payment-attempt counter in the injected key-value storage. Both mappers are built
 * lazily on first use.
 */
package app.paylink.data

import app.api2.ApiSuccess
import app.api2.Failure
import app.core2.BaseCoroutinePresenter
import app.data.mapping.MapperModule
import app.prefs2.KeyValueStorage
import de.lanvivex.core.models.api.request.paylink.PaylinkRequestBuilder
import de.lanvivex.core.models.api.response.paylink.OrderPaylinkResponse
import de.lanvivex.domain.api.error.ApiErrorMapper
import de.lanvivex.domain.paylink.data.PaylinkFailureResult
import de.lanvivex.domain.paylink.mapper.OrderPaylinkResponseResultMapper
import de.lanvivex.domain.paylink.mapper.ProcessPaylinkResponseDataMapper
import org.mapstruct.factory.Mappers

class PaylinkRepository(
    private val localStorage: KeyValueStorage
) : BaseCoroutinePresenter(), PaylinkDataSource {
    private val orderResultMapper: OrderPaylinkResponseResultMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(OrderPaylinkResponseResultMapper::class.java)
    }

    private val processDataMapper: ProcessPaylinkResponseDataMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(ProcessPaylinkResponseDataMapper::class.java)
    }

    /**
     * Returns either the mapped order result or a PaylinkFailureResult wrapping the domain error,
     * so callers must check the type of the returned Any.
     */
    public override suspend fun fetchOrderResult(paylinkHash: String): Any {
        val request = PaylinkRequestBuilder().paylinkHash(paylinkHash).build()
        val result = remoteSource.requestSuspend(request)
        return when (result) {
            is ApiSuccess -> {
                val value = result.value
                orderResultMapper.mapToResult(value as OrderPaylinkResponse)
            }
            is Failure -> {
                val exception = result.exception
                PaylinkFailureResult(ApiErrorMapper.toDomainError(exception))
            }
        }
    }

    // Counts payment attempts; every second attempt returns true and resets the counter.
    public override suspend fun tryAttempt(): Boolean {
        val attempt = 2

        val attemptsInt = localStorage.getInt("PREF_PAYMENTS_ATTEMPTS")
        val mAttempts = attemptsInt + 1
        // The increment is stored before the check, so a call that does not trip still keeps its
        // progress for the next one.
        localStorage.setInt("PREF_PAYMENTS_ATTEMPTS", mAttempts)

        // Trace: stored 0 becomes 1, and 1 >= 2 is false; on the next call 1 becomes 2, the check
        // is true, and the counter goes back to 0. A stored value already above 1 trips on the
        // next call.
        val attemptsNotEqualToAttempt = mAttempts >= attempt
        if (attemptsNotEqualToAttempt) {
            localStorage.setInt("PREF_PAYMENTS_ATTEMPTS", 0)
        }
        return attemptsNotEqualToAttempt
    }

    private companion object
}
