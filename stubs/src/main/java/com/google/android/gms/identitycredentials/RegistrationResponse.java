// Stand-in for play-services-identity-credentials (not served): the answer to a registration.
package com.google.android.gms.identitycredentials;

public final class RegistrationResponse {
}
