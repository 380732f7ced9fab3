/*
 * Reads and writes RegistrationResponse, an object with no fields, in SafeParcel form. Writing
 * produces an empty header, and reading runs a loop that skips every field before making a new
 * response.
 */
package app.factory3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identitycredentials.RegistrationResponse;

public final class RegistrationResponseCreator implements Parcelable.Creator {
    public static void writeToParcel(RegistrationResponse registrationResponse, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final RegistrationResponse[] newArray(int i) {
        return new RegistrationResponse[i];
    }

    @Override // android.os.Parcelable.Creator
    public final RegistrationResponse createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends, computed from the length in the
        // header.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            SafeParcelReader.getFieldId(header);
            SafeParcelReader.skipUnknownField(parcel, header);
        }
        // Fails if the skip loop stopped anywhere other than that end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RegistrationResponse();
    }
}
