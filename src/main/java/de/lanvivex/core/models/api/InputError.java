/*
 * Pairs an input name with its message. Gson maps it from JSON, and Parcelable lets it travel
 * inside ErrorBlock's parcelled list.
 */
package de.lanvivex.core.models.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InputError implements Parcelable {

    @SerializedName("input")
    String input;
    @SerializedName("message")
    String message;

    public InputError(String input, String message) {
        this.input = input;
        this.message = message;
    }

    public String getInput() {
        return input;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (input, then message) must match the reads in InputError(Parcel).
        // Swapping one side would swap the two fields after a round trip.
        dest.writeString(this.input);
        dest.writeString(this.message);
    }

    public InputError() {
    }

    public InputError(Parcel in) {
        this.input = in.readString();
        this.message = in.readString();
    }

    /**
     * ErrorBlock's Parcel constructor reads its list with this class's loader, which locates this
     * CREATOR to rebuild each element.
     */
    public static final Parcelable.Creator<InputError> CREATOR = new Parcelable.Creator<InputError>() {
        @Override
        public InputError createFromParcel(Parcel source) {
            return new InputError(source);
        }

        @Override
        public InputError[] newArray(int size) {
            return new InputError[size];
        }
    };
}
