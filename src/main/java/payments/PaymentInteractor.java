package payments;

import app.bridge2.TyreSearchSource;
import prefs.UserPreferences;

public final class PaymentInteractor {
    private final TyreSearchSource tyreSearchSource;
    private final UserPreferences userPreferences;

    public PaymentInteractor(TyreSearchSource tyreSearchSource, UserPreferences userPreferences) {
        this.tyreSearchSource = tyreSearchSource;
        this.userPreferences = userPreferences;
    }
}
