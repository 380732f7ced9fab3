// Stand-in for play-services-identity-credentials (not served): the answer to a credential request.
package com.google.android.gms.identitycredentials;

public final class GetCredentialResponse {
    private final Credential credential;

    public GetCredentialResponse(Credential credential) { this.credential = credential; }

    public Credential getCredential() { return credential; }
}
