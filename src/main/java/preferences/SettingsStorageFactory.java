/*
 * provide builds a new SettingsStorage from the module and the user manager on every call.
 */
package preferences;

import settings.SettingsStorage;
import userdata.UserManager;

public final class SettingsStorageFactory {

    public static SettingsStorage provide(PreferencesModule value, UserManager userManager) {
        return new SettingsStorage(value, userManager);
    }
}
