/*
 * Has no members. SettingsStorageFactory hands it on to SettingsStorage.
 */
package preferences;

public final class PreferencesModule {
}
