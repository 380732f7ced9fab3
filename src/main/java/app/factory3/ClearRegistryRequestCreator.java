/*
 * Converts an empty ClearRegistryRequest to and from the SafeParcel format. writeToParcel emits
 * only an object header, and createFromParcel reads that header, skips whatever fields the parcel
 * holds, and builds a new request.
 */
package app.factory3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identitycredentials.ClearRegistryRequest;

public final class ClearRegistryRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(ClearRegistryRequest clearRegistryRequest, Parcel parcel, int i) {
        // beginObjectHeader reserves room for the length and finishObjectHeader fills it in, so
        // the two must bracket the field writes, even when there are none.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final ClearRegistryRequest[] newArray(int i) {
        return new ClearRegistryRequest[i];
    }

    @Override // android.os.Parcelable.Creator
    public final ClearRegistryRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The id is read but not used; every field is skipped whatever its id.
            SafeParcelReader.getFieldId(header);
            SafeParcelReader.skipUnknownField(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ClearRegistryRequest();
    }
}
