package settings;

import userdata.UserManager;

public final class SettingsStorage {
    private final Object preferencesModule;
    private final UserManager userManager;

    public SettingsStorage(Object preferencesModule, UserManager userManager) {
        this.preferencesModule = preferencesModule;
        this.userManager = userManager;
    }
}
