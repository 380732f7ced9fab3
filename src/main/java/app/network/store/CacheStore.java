package app.network.store;

import app.checkout.CheckoutView;
import app.flow3.Flow2;
import app.input.EmailInputBinding;

/**
 * Observes request results and reports whether cached entries are fresh or stale.
 */
public interface CacheStore {

    Flow2 observe(CheckoutView requestHandler);

    boolean isFresh(EmailInputBinding entries);

    boolean isStale(EmailInputBinding entries);
}
