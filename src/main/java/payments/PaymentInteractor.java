/*
 * Stores a TyreSearchSource and a DataStorePrefs given at construction, the latter in a field
 * named userPreferences; it declares no other members.
 */
package payments;

import app.bridge2.TyreSearchSource;
import app.prefs2.DataStorePrefs;

public final class PaymentInteractor {
    private final TyreSearchSource tyreSearchSource;
    private final DataStorePrefs userPreferences;

    public PaymentInteractor(TyreSearchSource tyreSearchSource, DataStorePrefs userPreferences) {
        this.tyreSearchSource = tyreSearchSource;
        this.userPreferences = userPreferences;
    }
}
