/*
 * Performs the SafeParcel round trip for a PendingImportCredentialsHandle, which carries one
 * PendingIntent as field 1. The writer nests the intent using the caller's flags. The reader takes
 * field 1 through PendingIntent.CREATOR, skips anything else, and builds the handle.
 */
package app.factory3;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle;

public final class PendingImportCredentialsHandleCreator implements Parcelable.Creator {
    public static void writeToParcel(PendingImportCredentialsHandle pendingImportCredentialsHandle, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null intent is dropped entirely instead of being written as a
        // null marker.
        SafeParcelWriter.writeParcelable(parcel, 1, pendingImportCredentialsHandle.getPendingIntent(), i, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final PendingImportCredentialsHandle[] newArray(int i) {
        return new PendingImportCredentialsHandle[i];
    }

    @Override // android.os.Parcelable.Creator
    public final PendingImportCredentialsHandle createFromParcel(Parcel parcel) {
        // Defaults to null, so a handle read from a parcel without field 1 holds no intent.
        PendingIntent pendingIntent = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Unknown ids are skipped using the length in their own header, so extra fields do not
            // break reading.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PendingImportCredentialsHandle(pendingIntent);
    }
}
