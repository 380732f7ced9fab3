/*
 * Keeps the TyreSearchSource it is built with in a final field, and declares no methods.
 */
package checkout;

import app.bridge2.TyreSearchSource;

public final class CartInteractor {
    private final TyreSearchSource tyreSearchSource;

    public CartInteractor(TyreSearchSource tyreSearchSource) {
        this.tyreSearchSource = tyreSearchSource;
    }
}
