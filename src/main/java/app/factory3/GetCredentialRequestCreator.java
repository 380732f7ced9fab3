/*
 * Packs a GetCredentialRequest into the SafeParcel format as four fields: the list of
 * CredentialOption objects (1), a data Bundle (2), an origin string (3) and a ResultReceiver (4).
 * Reading rebuilds the list element by element with CredentialOption.CREATOR and the receiver with
 * ResultReceiver.CREATOR. The nested types must therefore be parcelled the same way on both sides.
 */
package app.factory3;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identitycredentials.CredentialOption;
import com.google.android.gms.identitycredentials.GetCredentialRequest;

import java.util.ArrayList;

public final class GetCredentialRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(GetCredentialRequest getCredentialRequest, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // writeTypedList writes each option through its own parcelling, and a null list is left
        // out.
        SafeParcelWriter.writeTypedList(parcel, 1, getCredentialRequest.getCredentialOptions(), false);
        SafeParcelWriter.writeBundle(parcel, 2, getCredentialRequest.getData(), false);
        SafeParcelWriter.writeString(parcel, 3, getCredentialRequest.getOrigin(), false);
        // The flags in i are passed down to the ResultReceiver's own parcelling.
        SafeParcelWriter.writeParcelable(parcel, 4, getCredentialRequest.getResultReceiver(), i, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final GetCredentialRequest[] newArray(int i) {
        return new GetCredentialRequest[i];
    }

    @Override // android.os.Parcelable.Creator
    public final GetCredentialRequest createFromParcel(Parcel parcel) {
        Bundle data = null;
        // Every field defaults to null, so a parcel missing any of the four ids yields a request
        // with null in that slot.
        ArrayList credentialOptions = null;
        String origin = null;
        ResultReceiver resultReceiver = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            resultReceiver = SafeParcelReader.createParcelable(parcel, header, ResultReceiver.CREATOR);
                        }
                    } else {
                        origin = SafeParcelReader.createString(parcel, header);
                    }
                } else {
                    data = SafeParcelReader.createBundle(parcel, header);
                }
            } else {
                // createTypedList reads the element count and then each element with the given
                // creator; the result is a raw ArrayList.
                credentialOptions = SafeParcelReader.createTypedList(parcel, header, CredentialOption.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetCredentialRequest(credentialOptions, data, origin, resultReceiver);
    }
}
