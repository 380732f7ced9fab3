package usecases;

import prefs.PreferencesStorage;

public final class PreferencesUseCase {
    private final PreferencesStorage preferencesStorage;

    public PreferencesUseCase(PreferencesStorage preferencesStorage) {
        this.preferencesStorage = preferencesStorage;
    }
}
