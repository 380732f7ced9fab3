/*
 * Holds the texts and click listeners for a dialog with up to three buttons (OK, cancel, neutral),
 * built with the nested Builder and passed between components as a Parcelable. Builder setters
 * return the same builder so calls can chain, and build copies every builder field into a new
 * DialogData. Only the five strings go through a parcel, written and read back in one fixed order.
 * The three listeners are never written, so an instance rebuilt from a parcel has null listeners.
 */
package de.lanvivex.gmbh.data;

import android.content.DialogInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class DialogData implements Parcelable {

    private String title, message;

    private String btnOK, btnCancel, btnNeutral;

    /**
     * Listeners for the OK, cancel and neutral buttons; they exist only in instances made by the
     * Builder and are null after parceling.
     */
    private DialogInterface.OnClickListener mPositive, mNegetive, mNeutral;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getBtnOK() {
        return btnOK;
    }

    public String getBtnCancel() {
        return btnCancel;
    }

    public String getBtnNeutral() {
        return btnNeutral;
    }

    public DialogInterface.OnClickListener getClickPositive() {
        return mPositive;
    }

    public DialogInterface.OnClickListener getClickNegetive() {
        return mNegetive;
    }

    public DialogInterface.OnClickListener getClickNeutral() {
        return mNeutral;
    }

    /**
     * Private, so the Builder and the parcel constructor are the only ways to create an instance;
     * every field is copied from the builder as it stands at build time.
     */
    private DialogData(Builder builder) {
        this.title = builder.title;
        this.message = builder.message;

        this.btnOK = builder.btnOK;
        this.btnCancel = builder.btnCancel;
        this.btnNeutral = builder.btnNeutral;

        this.mPositive = builder.mPositive;
        this.mNegetive = builder.mNegetive;
        this.mNeutral = builder.mNeutral;
    }

    public static final class Builder {
        private String title, message;

        private DialogInterface.OnClickListener mPositive, mNegetive, mNeutral;

        private String btnOK, btnCancel, btnNeutral;

        public Builder() {

        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        /**
         * Sets the button text and its listener together; passing a null listener clears one set
         * earlier.
         */
        public Builder btnOK(String text, DialogInterface.OnClickListener l) {
            this.btnOK = text;
            this.mPositive = l;
            return this;
        }

        public Builder btnCancel(String text, DialogInterface.OnClickListener l) {
            this.btnCancel = text;
            this.mNegetive = l;
            return this;
        }

        public Builder btnNeutral(String text, DialogInterface.OnClickListener l) {
            this.btnNeutral = text;
            this.mNeutral = l;
            return this;
        }

        /**
         * Text-only overload; any listener set earlier for this button is kept.
         */
        public Builder btnOK(String text) {
            this.btnOK = text;
            return this;
        }

        public Builder btnCancel(String text) {
            this.btnCancel = text;
            return this;
        }

        public Builder btnNeutral(String text) {
            this.btnNeutral = text;
            return this;
        }

        /**
         * Each call returns a new instance, so one builder can produce several dialogs and later
         * setter calls do not affect ones already built.
         */
        public DialogData build() {
            return new DialogData(this);
        }


    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.btnOK);
        dest.writeString(this.btnCancel);
        dest.writeString(this.btnNeutral);
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them; swapping two reads would
     * put, for example, the message into the title.
     */
    protected DialogData(Parcel in) {
        this.title = in.readString();
        this.message = in.readString();
        this.btnOK = in.readString();
        this.btnCancel = in.readString();
        this.btnNeutral = in.readString();
    }

    /**
     * Required by Parcelable so the platform can rebuild instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<DialogData> CREATOR = new Parcelable.Creator<DialogData>() {
        @Override
        public DialogData createFromParcel(Parcel source) {
            return new DialogData(source);
        }

        @Override
        public DialogData[] newArray(int size) {
            return new DialogData[size];
        }
    };
}
