/*
 * Exposes a store object of type j0_2 from the androidx.lifecycle package.
 */
package app.payment;

import androidx.lifecycle.j0_2;

public interface StoreOwner {
    j0_2 getStore();
}
