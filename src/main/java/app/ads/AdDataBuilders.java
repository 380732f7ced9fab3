/*
 * Hands out a new AdData.Builder on every call, so callers never share builder state.
 */
package app.ads;

import android.adservices.common.AdData;

public abstract class AdDataBuilders {
    public static AdData.Builder newAdDataBuilder() {
        return new AdData.Builder();
    }
}
