/*
 * Keeps the DataStorePrefs given to its constructor in a private final field.
 */
package search;

import app.prefs2.DataStorePrefs;

public final class SearchHistoryInteractor {
    private final DataStorePrefs userPreferences;

    public SearchHistoryInteractor(DataStorePrefs userPreferences) {
        this.userPreferences = userPreferences;
    }
}
