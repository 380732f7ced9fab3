// Stand-in for play-services-identity-credentials (not served): a request for a credential.
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import android.os.ResultReceiver;
import java.util.List;

/**
 * Not Parcelable here, unlike the library's request, so it cannot be written to a parcel.
 */
public final class GetCredentialRequest {
    private final List<CredentialOption> credentialOptions;
    private final Bundle data;
    private final String origin;
    private final ResultReceiver resultReceiver;

    public GetCredentialRequest(List<CredentialOption> credentialOptions, Bundle data, String origin, ResultReceiver resultReceiver) {
        this.credentialOptions = credentialOptions;
        this.data = data;
        this.origin = origin;
        this.resultReceiver = resultReceiver;
    }

    public List<CredentialOption> getCredentialOptions() { return credentialOptions; }

    public Bundle getData() { return data; }

    public String getOrigin() { return origin; }

    public ResultReceiver getResultReceiver() { return resultReceiver; }
}
