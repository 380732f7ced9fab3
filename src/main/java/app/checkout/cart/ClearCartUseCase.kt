package app.checkout.cart

import app.api2.toResult
import app.bridge2.TyreSearchSource
import checkout.CheckoutRepository
import de.lanvivex.core.models.api.request.basket.ClearCartRequestBuilder
import de.lanvivex.domain.cart.data.result.ClearedCartResult

class ClearCartUseCase(
    private val repository: TyreSearchSource,
    private val checkoutRepository: CheckoutRepository,
) {

    suspend fun clearCart() {
        // Waits for clearAll to return before the clear-cart request is built and sent, so
        // the two steps stay ordered.
        checkoutRepository.clearAll()
        val request = ClearCartRequestBuilder().build()
        repository.execute(request)
            .toResult()
            .map { ClearedCartResult() }
    }
}
