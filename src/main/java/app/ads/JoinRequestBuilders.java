/*
 * Returns a fresh JoinCustomAudienceRequest.Builder on each call, so one request's settings never
 * carry over into another request.
 */
package app.ads;

import android.adservices.customaudience.JoinCustomAudienceRequest;

public abstract class JoinRequestBuilders {
    public static JoinCustomAudienceRequest.Builder newJoinRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }
}
