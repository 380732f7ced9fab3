package app.order;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes the order and its loading flag as observable values.
 */
public interface OrderState {
    StateFlow getOrder();

    StateFlow isLoading();
}
