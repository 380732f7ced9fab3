// Stand-in for play-services-identity-credentials (not served): the pending intent that imports credentials.
package com.google.android.gms.identitycredentials;

import android.app.PendingIntent;

public final class PendingImportCredentialsHandle {
    private final PendingIntent pendingIntent;

    public PendingImportCredentialsHandle(PendingIntent pendingIntent) { this.pendingIntent = pendingIntent; }

    public PendingIntent getPendingIntent() { return pendingIntent; }
}
