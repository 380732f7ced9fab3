/*
 * Cache contract: observe a flow for a CheckoutView, and test an EmailInputBinding for freshness
 * or staleness.
 */
package app.network.store;

import app.checkout.CheckoutView;
import kotlinx.coroutines.flow.Flow;
import app.input.EmailInputBinding;

public interface CacheStore {

    Flow observe(CheckoutView requestHandler);

    boolean isFresh(EmailInputBinding entries);

    boolean isStale(EmailInputBinding entries);
}
