/*
 * Builds a new ProductDataSource on every create call, exposed to callers only as a
 * ProductsInteractor.
 */
package app.cart.di;

import app.usecase.ProductDataSource;
import app.usecase.ProductsInteractor;

public final class CartProvider {
    public final ProductsInteractor create() {
        return new ProductDataSource();
    }
}
