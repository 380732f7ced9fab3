package paymentstate

import de.lanvivex.domain.profile.history.data.marketplace.payment.OrderPaymentDetailsUI
import kotlinx.coroutines.flow.StateFlow

/** The order payment screen's state as its binding and fragment read it: the details and whether they load. */
interface ReadOnlyOrderPaymentState {
    val order: StateFlow<OrderPaymentDetailsUI>
    val isLoading: StateFlow<Boolean>
}
