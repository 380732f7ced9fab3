/*
 * Each create call returns a fresh TrophiesInteractor built from the store and tracker it is
 * given, so calls share no interactor.
 */
package appproviders;

import app.di.factories2.AppProvidersModule;
import trophies.TrophiesInteractor;
import trophystore.TrophiesStore;
import trophytracking.TrophiesTracker;

public final class TrophiesInteractorFactory {

    public static TrophiesInteractor create(AppProvidersModule appProvidersModule, TrophiesStore trophiesStore, TrophiesTracker trophiesTracker) {
        return new TrophiesInteractor(trophiesStore, trophiesTracker);
    }
}
