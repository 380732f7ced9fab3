// Stand-in for play-services-identity-credentials (not served): a request to register credentials with the system.
package com.google.android.gms.identitycredentials;

import java.util.List;

public final class RegistrationRequest {
    private final byte[] credentials;
    private final byte[] matcher;
    private final String type;
    private final String requestType;
    private final List<String> protocolTypes;

    public RegistrationRequest(byte[] credentials, byte[] matcher, String type, String requestType, List<String> protocolTypes) {
        this.credentials = credentials;
        this.matcher = matcher;
        this.type = type;
        this.requestType = requestType;
        this.protocolTypes = protocolTypes;
    }

    public byte[] getCredentials() { return credentials; }

    public byte[] getMatcher() { return matcher; }

    public String getType() { return type; }

    public String getRequestType() { return requestType; }

    public List<String> getProtocolTypes() { return protocolTypes; }
}
