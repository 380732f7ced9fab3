/*
 * Gives RegisterExportResponse, which has no fields, a SafeParcel form. The writer emits an empty
 * object header, and the reader consumes whatever fields follow before returning a fresh response.
 */
package app.factory3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identitycredentials.RegisterExportResponse;

public final class RegisterExportResponseCreator implements Parcelable.Creator {
    public static void writeToParcel(RegisterExportResponse registerExportResponse, Parcel parcel, int i) {
        // The header is written even with no fields, so the reader's validateObjectHeader finds a
        // length to check against.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final RegisterExportResponse[] newArray(int i) {
        return new RegisterExportResponse[i];
    }

    @Override // android.os.Parcelable.Creator
    public final RegisterExportResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The result is unused; each field is skipped regardless of its id.
            SafeParcelReader.getFieldId(header);
            SafeParcelReader.skipUnknownField(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RegisterExportResponse();
    }
}
