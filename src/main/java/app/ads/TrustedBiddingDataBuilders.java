/*
 * Returns a new TrustedBiddingData.Builder per call, so separate callers fill in separate builders
 * and never share fields.
 */
package app.ads;

import android.adservices.customaudience.TrustedBiddingData;

public abstract class TrustedBiddingDataBuilders {
    public static TrustedBiddingData.Builder newTrustedBiddingDataBuilder() {
        return new TrustedBiddingData.Builder();
    }
}
