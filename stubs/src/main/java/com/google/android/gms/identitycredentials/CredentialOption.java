// Stand-in for play-services-identity-credentials (not served): one kind of credential a request asks for.
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class CredentialOption implements Parcelable {
    /**
     * Parcels through a class looked up by name under app.factory3, not the library's own creator.
     */
    public static final ProjectCreator<CredentialOption> CREATOR = new ProjectCreator<>("CredentialOptionCreator");
    private final String type;
    private final Bundle credentialRetrievalData;
    private final Bundle candidateQueryData;
    private final String requestMatcher;
    private final String requestType;
    private final String protocolType;

    public CredentialOption(String type, Bundle credentialRetrievalData, Bundle candidateQueryData, String requestMatcher,
                            String requestType, String protocolType) {
        this.type = type;
        this.credentialRetrievalData = credentialRetrievalData;
        this.candidateQueryData = candidateQueryData;
        this.requestMatcher = requestMatcher;
        this.requestType = requestType;
        this.protocolType = protocolType;
    }

    public String getType() { return type; }

    public Bundle getCredentialRetrievalData() { return credentialRetrievalData; }

    public Bundle getCandidateQueryData() { return candidateQueryData; }

    public String getRequestMatcher() { return requestMatcher; }

    public String getRequestType() { return requestType; }

    public String getProtocolType() { return protocolType; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { CREATOR.write(this, dest, flags); }
}
