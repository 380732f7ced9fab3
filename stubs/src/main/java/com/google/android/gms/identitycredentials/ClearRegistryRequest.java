// Stand-in for play-services-identity-credentials (not served): a request to clear the registered credentials.
package com.google.android.gms.identitycredentials;

public final class ClearRegistryRequest {
}
