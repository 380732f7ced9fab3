/*
 * Stores a PreferencesModule and a UserManager, given to its constructor, in private final fields;
 * it has no methods.
 */
package settings;

import preferences.PreferencesModule;
import userdata.UserManager;

public final class SettingsStorage {
    private final PreferencesModule preferencesModule;
    private final UserManager userManager;

    public SettingsStorage(PreferencesModule preferencesModule, UserManager userManager) {
        this.preferencesModule = preferencesModule;
        this.userManager = userManager;
    }
}
