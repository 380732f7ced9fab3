/*
 * Converts a RegistrationRequest to and from the SafeParcel format with five fields: credentials
 * bytes (1), matcher bytes (2), type (3), request type (4) and a list of protocol type strings
 * (5). createFromParcel starts from default values and overwrites each one whose field appears. It
 * skips unknown ids and checks that it stopped at the object's end before calling the constructor.
 * The ids written and the ids read must match one to one.
 */
package app.factory3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identitycredentials.RegistrationRequest;

import java.util.Collections;
import java.util.List;

public final class RegistrationRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(RegistrationRequest registrationRequest, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeByteArray(parcel, 1, registrationRequest.getCredentials(), false);
        SafeParcelWriter.writeByteArray(parcel, 2, registrationRequest.getMatcher(), false);
        SafeParcelWriter.writeString(parcel, 3, registrationRequest.getType(), false);
        SafeParcelWriter.writeString(parcel, 4, registrationRequest.getRequestType(), false);
        // writeStringList stores the count and then each string; a null list is not written.
        SafeParcelWriter.writeStringList(parcel, 5, registrationRequest.getProtocolTypes(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final RegistrationRequest[] newArray(int i) {
        return new RegistrationRequest[i];
    }

    @Override // android.os.Parcelable.Creator
    public final RegistrationRequest createFromParcel(Parcel parcel) {
        // If field 5 is absent, the result is the shared immutable empty list. Absent fields 3 and
        // 4 give empty strings, and absent byte arrays stay null.
        List protocolTypes = Collections.EMPTY_LIST;
        String type = "";
        String requestType = "";
        byte[] credentials = null;
        byte[] matcher = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If a field id is repeated in the parcel, the later value overwrites the earlier one,
            // so the last occurrence wins.
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                // createStringList returns a new list that replaces the empty
                                // default.
                                protocolTypes = SafeParcelReader.createStringList(parcel, header);
                            }
                        } else {
                            requestType = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        type = SafeParcelReader.createString(parcel, header);
                    }
                } else {
                    matcher = SafeParcelReader.createByteArray(parcel, header);
                }
            } else {
                credentials = SafeParcelReader.createByteArray(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RegistrationRequest(credentials, matcher, type, requestType, protocolTypes);
    }
}
