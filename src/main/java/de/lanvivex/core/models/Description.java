/*
 * Immutable pair of strings, a param and a value, that can be sent through an Android Parcel; the
 * Parcel constructor reads them in the same order that writeToParcel writes them.
 */
package de.lanvivex.core.models;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class Description implements Parcelable {

    private final String param;
    private final String value;

    public String getParam() {
        return this.param;
    }

    public String getValue() {
        return this.value;
    }


    /**
     * True when either string contains the literal tag "<b>". value is checked only if param did
     * not match, and a null string counts as not matching. Example: param "Size" and value
     * "<b>XL</b>" give true.
     */
    public boolean isImportant() {
        boolean result = false;
        if (param != null) {
            result = param.contains("<b>");
        }
        if (value != null && !result) {
            result = value.contains("<b>");
        }
        return result;
    }

    public Description(String param, String value) {
        this.param = param;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Description(Parcel parcel) {
        this.param = parcel.readString();
        this.value = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.param);
        parcel.writeString(this.value);
    }

    public static final Parcelable.Creator<Description> CREATOR = new Parcelable.Creator<Description>() {
        @Override
        public Description createFromParcel(Parcel parcel) {
            return new Description(parcel);
        }

        @Override
        public Description[] newArray(int size) {
            return new Description[size];
        }
    };
}
