/*
 * Supplies a ProductsInteractor by asking the given CartProvider to create one, and throws at once
 * if that returns null.
 */
package app.cart.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import app.usecase.ProductsInteractor;

public abstract class CartModuleBinding implements Factory {
    public static ProductsInteractor provideCart(CartProvider cart) {
        return Preconditions.checkNotNull(cart.create());
    }
}
