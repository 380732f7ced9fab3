/*
 * Wraps the single Credential of a GetCredentialResponse as a nested parcelable in field 1 of a
 * SafeParcel object. On read, it rebuilds the Credential through Credential.CREATOR and skips any
 * other field id it meets.
 */
package app.factory3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identitycredentials.Credential;
import com.google.android.gms.identitycredentials.GetCredentialResponse;

public final class GetCredentialResponseCreator implements Parcelable.Creator {
    public static void writeToParcel(GetCredentialResponse getCredentialResponse, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The nested Credential is written with its own length prefix and the flags from i; a null
        // credential writes no field.
        SafeParcelWriter.writeParcelable(parcel, 1, getCredentialResponse.getCredential(), i, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final GetCredentialResponse[] newArray(int i) {
        return new GetCredentialResponse[i];
    }

    @Override // android.os.Parcelable.Creator
    public final GetCredentialResponse createFromParcel(Parcel parcel) {
        // Remains null when field 1 is missing, which gives a response with no credential.
        Credential credential = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                credential = SafeParcelReader.createParcelable(parcel, header, Credential.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetCredentialResponse(credential);
    }
}
