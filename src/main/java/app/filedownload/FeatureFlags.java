/*
 * isFeatureEnabled takes no input and returns true on every call.
 */
package app.filedownload;

public abstract class FeatureFlags {
        public static boolean isFeatureEnabled() {
                return true;
        }
}
