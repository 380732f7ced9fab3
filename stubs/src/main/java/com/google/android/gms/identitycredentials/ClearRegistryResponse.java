// Stand-in for play-services-identity-credentials (not served): the answer to a clear request.
package com.google.android.gms.identitycredentials;

public final class ClearRegistryResponse {
    private final boolean deleted;

    public ClearRegistryResponse(boolean deleted) { this.deleted = deleted; }

    public boolean isDeleted() { return deleted; }
}
