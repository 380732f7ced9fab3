/*
 * Keeps the PreferencesStore it is constructed with in a private final field.
 */
package usecases;

import prefs.PreferencesStore;

public final class PreferencesUseCase {
    private final PreferencesStore preferencesStorage;

    public PreferencesUseCase(PreferencesStore preferencesStorage) {
        this.preferencesStorage = preferencesStorage;
    }
}
