/*
 * Wraps the PreferencesStore given at construction; the reference is final and never replaced.
 */
package interactors;

import prefs.PreferencesStore;

public final class PreferencesInteractor {
    private final PreferencesStore preferencesStorage;

    public PreferencesInteractor(PreferencesStore preferencesStorage) {
        this.preferencesStorage = preferencesStorage;
    }
}
