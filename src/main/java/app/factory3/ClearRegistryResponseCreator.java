/*
 * Moves a ClearRegistryResponse, whose only state is one deleted flag, through the SafeParcel
 * format. writeToParcel stores that flag as field 1 inside an object header. createFromParcel
 * walks the fields up to the header's end, keeps field 1 and skips the rest.
 */
package app.factory3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identitycredentials.ClearRegistryResponse;

public final class ClearRegistryResponseCreator implements Parcelable.Creator {
    public static void writeToParcel(ClearRegistryResponse clearRegistryResponse, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, clearRegistryResponse.isDeleted());
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final ClearRegistryResponse[] newArray(int i) {
        return new ClearRegistryResponse[i];
    }

    @Override // android.os.Parcelable.Creator
    public final ClearRegistryResponse createFromParcel(Parcel parcel) {
        // Stays false when the parcel carries no field 1, so an empty object reads back as not
        // deleted.
        boolean deleted = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                deleted = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // ensureAtEnd throws if the field loop did not stop exactly at the end position given by
        // the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ClearRegistryResponse(deleted);
    }
}
