package app.cart.di;

import app.provision.Checks;
import app.provision.FactoryBase;

import app.usecase.ProductsInteractor;

public abstract class CartModuleBinding implements FactoryBase {
    /**
     * A null cart throws NullPointerException at cart.create(), and each call yields whatever
     * instance the provider makes then.
     */
    public static ProductsInteractor provideCart(CartProvider cart) {
        return (ProductsInteractor) Checks.checkNotNull(cart.create());
    }
}
