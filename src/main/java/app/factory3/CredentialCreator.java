/*
 * Serializes a Credential as a SafeParcel object holding its type string as field 1 and its data
 * Bundle as field 2. createFromParcel accepts the fields in any order and skips ids other than 1
 * and 2. It then passes what it found to the Credential constructor.
 */
package app.factory3;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identitycredentials.Credential;

public final class CredentialCreator implements Parcelable.Creator {
    public static void writeToParcel(Credential credential, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, credential.getType(), false);
        // Because writeNull is false, a null type or null data is left out of the parcel rather
        // than written as a null marker.
        SafeParcelWriter.writeBundle(parcel, 2, credential.getData(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Credential[] newArray(int i) {
        return new Credential[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Credential createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both stay null if the matching field is absent, so a parcel with only field 1 yields a
        // Credential with null data.
        Bundle data = null;
        String type = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    data = SafeParcelReader.createBundle(parcel, header);
                }
            } else {
                type = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Credential(type, data);
    }
}
