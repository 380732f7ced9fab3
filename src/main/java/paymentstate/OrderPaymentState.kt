package paymentstate

import de.lanvivex.domain.profile.history.data.marketplace.payment.OrderPaymentDetailsUI
import kotlinx.coroutines.flow.MutableStateFlow

/** The order payment view model's own, writable state: empty details and not loading until told. */
class OrderPaymentState : ReadOnlyOrderPaymentState {
    override val order: MutableStateFlow<OrderPaymentDetailsUI> = MutableStateFlow(OrderPaymentDetailsUI.EMPTY)
    override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
