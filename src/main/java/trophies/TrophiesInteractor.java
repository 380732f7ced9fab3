/*
 * Keeps a trophies store and a trophies tracker, both passed to the constructor and held in final
 * fields.
 */
package trophies;

import trophystore.TrophiesStore;
import trophytracking.TrophiesTracker;

public final class TrophiesInteractor {
    private final TrophiesStore trophiesStore;
    private final TrophiesTracker trophiesTracker;

    public TrophiesInteractor(TrophiesStore trophiesStore, TrophiesTracker trophiesTracker) {
        this.trophiesStore = trophiesStore;
        this.trophiesTracker = trophiesTracker;
    }
}
