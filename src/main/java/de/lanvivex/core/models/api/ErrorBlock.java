/*
 * Holds an API error payload (per-input errors, an optional notice and a raw exception element
 * that Gson fills from JSON) and carries it across Parcel boundaries. The raw exception element is
 * parsed into a SideException only when getException first runs, and the result is cached for
 * later calls and for parcelling. Parcelling writes errors, then notice, then the parsed
 * exception, and the Parcel constructor reads them back in that same order.
 */
package de.lanvivex.core.models.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;


public class ErrorBlock implements Parcelable {

    @SerializedName("errors")
    private List<InputError> mErrors;
    @SerializedName("notice")
    private Notice mNotice;
    @SerializedName("exception")
    private JsonElement mException;

    /**
     * Cache for the parsed exception. The String, SideException and Parcel constructors set it
     * directly, so for them mException is never consulted.
     */
    private SideException parsedException;

    public ErrorBlock(String defaultMessage) {
        parsedException = new SideException(defaultMessage);
    }

    public List<InputError> getErrors() {
        return mErrors;
    }

    public SideException getException() {
        // Parsing happens lazily on first access and the result is kept in parsedException.
        if(parsedException == null){
            parsedException = SideException.parseExceptionObject(mException);
        }
        return parsedException;
    }

    public Notice getNotice() {
        return mNotice;
    }

    public String getWarning(String name) {
        if(mErrors == null) return null;
        // Returns the message of the first error whose input equals name, so later duplicates for
        // the same input are ignored.
        for (InputError error : mErrors) {
            if (error.getInput().equals(name)) return error.getMessage();
        }
        return null;
    }

    public boolean hasNotice() {
        return mNotice != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(mErrors);
        dest.writeParcelable(mNotice, flags);
        // Calling getException rather than reading the field forces the lazy parse, so the raw
        // JsonElement itself is never parcelled.
        dest.writeSerializable(getException());
    }

    public ErrorBlock(SideException parsedException) {
        this.parsedException = parsedException;
    }

    public ErrorBlock(List<InputError> mErrors) {
        this.mErrors = mErrors;
    }

    public ErrorBlock(Parcel parcel){
        // Reading into a fresh list leaves mErrors non-null after unparcelling, unlike the String
        // constructor, which leaves it null.
        mErrors = new ArrayList<>();
        parcel.readList(mErrors, InputError.class.getClassLoader());
        mNotice = parcel.readParcelable(Notice.class.getClassLoader());
        parsedException = (SideException) parcel.readSerializable();
    }

    public static final Creator<ErrorBlock> CREATOR = new Creator<ErrorBlock>() {
        @Override
        public ErrorBlock createFromParcel(Parcel in) {
            return new ErrorBlock(in);
        }

        @Override
        public ErrorBlock[] newArray(int size) {
            return new ErrorBlock[size];
        }
    };

}
