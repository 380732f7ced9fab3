/*
 * Builds the support preferences from the given context, creating a new SupportPreferences on
 * every call.
 */
package supportmodule;

import android.content.Context;
import support.SupportPreferences;
import tracking.TrackingModule;

public final class SupportPreferencesProvider {

    public static SupportPreferences provide(TrackingModule trackingModule, Context contextHolder) {
        return new SupportPreferences(contextHolder);
    }
}
