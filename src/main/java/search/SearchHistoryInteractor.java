package search;

import prefs.UserPreferences;

public final class SearchHistoryInteractor {
    private final UserPreferences userPreferences;

    public SearchHistoryInteractor(UserPreferences userPreferences) {
        this.userPreferences = userPreferences;
    }
}
