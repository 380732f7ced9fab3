package preferences;

import settings.SettingsStorage;
import userdata.UserManager;

public final class SettingsStorageFactory {

    public static SettingsStorage provide(Object value, UserManager userManager) {
        return new SettingsStorage(value, userManager);
    }
}
