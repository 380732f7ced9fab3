/*
 * Forwards each emitted delivery discount result to the presenter's handler, one at a time as the
 * flow is collected.
 */
package app.cart.presenter

import de.lanvivex.domain.newly.user.offers.interactor.data.DeliveryDiscountResult
import kotlinx.coroutines.flow.FlowCollector

private class DeliveryDiscountCollector(private val presenter: CartPresenter) :
    FlowCollector<DeliveryDiscountResult> {
    override suspend fun emit(value: DeliveryDiscountResult) {
        presenter.handleDeliveryDiscount(value)
    }
}
