/*
 * Single-method contract that receives an OrderFragment to inject into.
 */
package app.order;

import de.lanvivex.profile.fragment.history.details.OrderFragment;

public interface OrderFragmentInjector {
    void injectInto(OrderFragment fragment);
}
