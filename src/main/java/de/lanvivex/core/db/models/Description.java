/*
 * A deprecated parameter/value pair of strings that can be sent through an Android Parcel. Only
 * the two strings are parcelled.
 */
package de.lanvivex.core.db.models;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class Description implements Parcelable {

    /**
     * Fixed at 1 for every instance and not written to the parcel.
     */
    private final long id = 1;
    private String param;
    private String value;

    public Description() {
        super();
    }

    public Description(String param, String value) {
        super();
        this.param = param;
        this.value = value;
    }

    public String getParam() {
        return param;
    }

    public String getValue() {
        return value;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // For a pair "color"/"red" this returns "ClassPojo [param = color, value = red]"; null
        // fields print as "null".
        return "ClassPojo [param = " + param + ", value = " + value + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in the Parcel constructor must stay param then value.
        dest.writeString(this.param);
        dest.writeString(this.value);
    }

    public Description(Parcel in) {
        this.param = in.readString();
        this.value = in.readString();
    }

    public static final Creator<Description> CREATOR = new Creator<Description>() {
        @Override
        public Description createFromParcel(Parcel source) {
            return new Description(source);
        }

        @Override
        public Description[] newArray(int size) {
            return new Description[size];
        }
    };
}
