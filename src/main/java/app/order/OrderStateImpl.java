package app.order;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import order.summary.OrderDetailsUiModel;

public final class OrderStateImpl implements OrderState {
    /**
     * Starts from the empty order model and a loading flag of false.
     */
    public final MutableStateFlow<OrderDetailsUiModel> order = StateFlowKt.MutableStateFlow(OrderDetailsUiModel.Companion.getEMPTY());
    public final MutableStateFlow<Boolean> loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /**
     * Both getters narrow the return type to MutableStateFlow, so callers holding the class
     * can write to the values.
     */
    @Override
    public MutableStateFlow<OrderDetailsUiModel> getOrder() {
        return this.order;
    }

    @Override
    public MutableStateFlow<Boolean> isLoading() {
        return this.loading;
    }
}
