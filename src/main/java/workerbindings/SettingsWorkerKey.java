/*
 * A string constant whose value is the class's own simple name.
 */
package workerbindings;

public final class SettingsWorkerKey {
    public static final String KEY = "SettingsWorkerKey";
}
