/*
 * Carries a CredentialOption across a Parcel in the SafeParcel format as six fields: type (1),
 * credential retrieval data (2), candidate query data (3), request matcher (4), request type (5)
 * and protocol type (6). writeToParcel writes them in id order between the object header calls.
 * createFromParcel reads them in whatever order they arrive, skips unknown ids, and builds the
 * option from the collected values. The writer's ids and the reader's switch cases must stay in
 * step, or a value lands in the wrong constructor argument.
 */
package app.factory3;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identitycredentials.CredentialOption;

public final class CredentialOptionCreator implements Parcelable.Creator {
    public static void writeToParcel(CredentialOption credentialOption, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, credentialOption.getType(), false);
        // Null values are omitted because writeNull is false, so a missing field falls back to the
        // reader's default.
        SafeParcelWriter.writeBundle(parcel, 2, credentialOption.getCredentialRetrievalData(), false);
        SafeParcelWriter.writeBundle(parcel, 3, credentialOption.getCandidateQueryData(), false);
        SafeParcelWriter.writeString(parcel, 4, credentialOption.getRequestMatcher(), false);
        SafeParcelWriter.writeString(parcel, 5, credentialOption.getRequestType(), false);
        SafeParcelWriter.writeString(parcel, 6, credentialOption.getProtocolType(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final CredentialOption[] newArray(int i) {
        return new CredentialOption[i];
    }

    @Override // android.os.Parcelable.Creator
    public final CredentialOption createFromParcel(Parcel parcel) {
        // These three strings start as empty strings rather than null, so a missing type, request
        // type or protocol type field reads back as an empty string instead of null.
        String type = "";
        String requestType = "";
        String protocolType = "";
        // The two bundles and the matcher default to null when their field is absent.
        Bundle credentialRetrievalData = null;
        Bundle candidateQueryData = null;
        String requestMatcher = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    type = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    credentialRetrievalData = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 3:
                    candidateQueryData = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 4:
                    requestMatcher = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    requestType = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    protocolType = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CredentialOption(type, credentialRetrievalData, candidateQueryData, requestMatcher, requestType, protocolType);
    }
}
