package interactors;

import prefs.PreferencesStorage;

public final class PreferencesInteractor {
    private final PreferencesStorage preferencesStorage;

    public PreferencesInteractor(PreferencesStorage preferencesStorage) {
        this.preferencesStorage = preferencesStorage;
    }
}
