/*
 * Exposes an ActionHandler delegate, and other payment interfaces extend it to inherit that
 * accessor.
 */
package app.payment;

import app.lifecycle.bridge.ActionHandler;

public interface PaymentDelegateHolder {
    ActionHandler getDelegate();
}
