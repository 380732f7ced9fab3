// Stand-in for play-services-identity-credentials (not served): a credential, its type and data.
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class Credential implements Parcelable {
    /**
     * Parcels through a class looked up by name under app.factory3, not the library's own creator.
     */
    public static final ProjectCreator<Credential> CREATOR = new ProjectCreator<>("CredentialCreator");
    private final String type;
    private final Bundle data;

    public Credential(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }

    public String getType() { return type; }

    public Bundle getData() { return data; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { CREATOR.write(this, dest, flags); }
}
