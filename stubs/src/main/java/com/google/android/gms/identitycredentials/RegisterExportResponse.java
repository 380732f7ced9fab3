// Stand-in for play-services-identity-credentials (not served): the answer to an export registration.
package com.google.android.gms.identitycredentials;

public final class RegisterExportResponse {
}
