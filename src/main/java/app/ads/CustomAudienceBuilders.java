/*
 * Creates a new CustomAudience.Builder per call, so each caller configures and builds its own
 * instance with no state shared between callers.
 */
package app.ads;

import android.adservices.customaudience.CustomAudience;

public abstract class CustomAudienceBuilders {
    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }
}
