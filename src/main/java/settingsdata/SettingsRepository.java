/*
 * An interface with no members; implementing it adds no methods.
 */
package settingsdata;

public interface SettingsRepository {
}
