/*
 * Exposes order details and a loading flag as observable StateFlows.
 */
package app.order;

import kotlinx.coroutines.flow.StateFlow;

import order.summary.OrderDetailsUiModel;

public interface OrderState {
    StateFlow<OrderDetailsUiModel> getOrder();

    StateFlow<Boolean> isLoading();
}
