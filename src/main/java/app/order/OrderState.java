package app.order;

import app.flow3.ObservableValue;

/**
 * Exposes the order and its loading flag as observable values.
 */
public interface OrderState {
    ObservableValue getOrder();

    ObservableValue isLoading();
}
