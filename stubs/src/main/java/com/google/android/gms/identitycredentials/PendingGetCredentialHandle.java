// Stand-in for play-services-identity-credentials (not served): the pending intent that shows the credential picker.
package com.google.android.gms.identitycredentials;

import android.app.PendingIntent;

public final class PendingGetCredentialHandle {
    private final PendingIntent pendingIntent;

    public PendingGetCredentialHandle(PendingIntent pendingIntent) { this.pendingIntent = pendingIntent; }

    public PendingIntent getPendingIntent() { return pendingIntent; }
}
