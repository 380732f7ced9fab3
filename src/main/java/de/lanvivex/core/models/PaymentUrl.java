/*
 * Holds three addresses for the success, error and cancel outcomes and moves them through a
 * Parcel. The parcel constructor reads them in the same order that writeToParcel writes them:
 * success, error, cancel.
 */
package de.lanvivex.core.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentUrl implements Parcelable {

    public static final Creator<PaymentUrl> CREATOR = new Creator<PaymentUrl>() {
        @Override
        public PaymentUrl createFromParcel(Parcel in) {
            return new PaymentUrl(in);
        }

        @Override
        public PaymentUrl[] newArray(int size) {
            return new PaymentUrl[size];
        }
    };
    private String success;
    private String error;
    private String cancel;

    public PaymentUrl(Parcel in) {
        success = in.readString();
        error = in.readString();
        cancel = in.readString();
    }

    /**
     * All three fields stay null here. Among them only error has a setter, so success and cancel
     * otherwise keep whatever a parcel supplied.
     */
    public PaymentUrl() {
    }

    public String getCancel() {
        return cancel;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getSuccess() {
        return success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(success);
        dest.writeString(error);
        dest.writeString(cancel);
    }
}
