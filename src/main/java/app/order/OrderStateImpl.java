package app.order;

import flow.MutableObservableValue;

import flow.ObservableValues;

import order.summary.OrderDetailsUiModel;

public final class OrderStateImpl implements OrderState {
    /**
     * Starts from the empty order model and a loading flag of false.
     */
    public final MutableObservableValue order = ObservableValues.create(OrderDetailsUiModel.Companion.empty());
    public final MutableObservableValue loading = ObservableValues.create(Boolean.FALSE);

    /**
     * Both getters narrow the return type to MutableObservableValue, so callers holding the class
     * can write to the values.
     */
    @Override
    public MutableObservableValue getOrder() {
        return this.order;
    }

    @Override
    public MutableObservableValue isLoading() {
        return this.loading;
    }
}
