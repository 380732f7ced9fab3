/*
 * Wraps the settings worker factory in a new wm.a_2 on every call.
 */
package workerbindings;

import settings.SettingsWorkerFactory;

public final class SettingsWorkerBinding {

    public static wm.a_2 create(SettingsWorkerFactory settingsWorkerFactory) {
        return new wm.a_2(settingsWorkerFactory);
    }
}
