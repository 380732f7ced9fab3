/*
 * Keeps the TyreSearchSource given to its constructor in a private final field.
 */
package shipping;

import app.bridge2.TyreSearchSource;

public final class ShippingInteractor {
    private final TyreSearchSource tyreSearchSource;

    public ShippingInteractor(TyreSearchSource tyreSearchSource) {
        this.tyreSearchSource = tyreSearchSource;
    }
}
