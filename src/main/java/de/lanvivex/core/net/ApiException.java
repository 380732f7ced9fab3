/*
 * A Throwable that wraps an ErrorBlock, giving callers a single message, the input errors and
 * per-input warnings from an API failure. It parcels only that block. Every constructor except the
 * Parcel one ensures a non-null block, falling back to the shared default message.
 */
package de.lanvivex.core.net;

import android.os.Parcel;
import android.os.Parcelable;

import de.lanvivex.core.models.api.ErrorBlock;
import de.lanvivex.core.models.api.InputError;
import de.lanvivex.core.models.api.SideException;

import java.util.List;

import request.ApiRequestBuilder;

public class ApiException extends Throwable implements Parcelable {

    private final ErrorBlock errorBlock;

    public ApiException() {
        this.errorBlock = new ErrorBlock(ApiRequestBuilder.DEFAULT_MESSAGE);
    }

    public ApiException(ErrorBlock errorBlock) {
        // A null block is replaced so that getErrors, getException and getMessage can dereference
        // errorBlock without checks.
        this.errorBlock = errorBlock != null ? errorBlock : new ErrorBlock(ApiRequestBuilder.DEFAULT_MESSAGE);
    }

    public ApiException(String message) {
        this.errorBlock = new ErrorBlock(message);
    }

    public ErrorBlock getErrorBlock() {
        return errorBlock;
    }

    public List<InputError> getErrors() {
        return errorBlock.getErrors();
    }

    public SideException getException() {
        return errorBlock.getException();
    }

    @Override
    public String getMessage() {
        // Priority is the first input error's message, then the exception's message, then the
        // default. For example, errors [email: invalid] plus an exception yields "invalid".
        if (getErrors() != null && !getErrors().isEmpty()) {
            return getErrors().get(0).getMessage();
        }
        if (getException() != null) {
            return getException().getMessage();
        }
        return ApiRequestBuilder.DEFAULT_MESSAGE;
    }

    public String getWarning(String name) {
        // Delegates to ErrorBlock, which returns the first matching input's message, or null.
        if (getErrors() != null) {
            return errorBlock.getWarning(name);
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the block is written; the Throwable's stack trace and cause are not carried across.
        dest.writeParcelable(this.errorBlock, flags);
    }

    public ApiException(Parcel in) {
        this.errorBlock = in.readParcelable(ErrorBlock.class.getClassLoader());
    }

    public static final Parcelable.Creator<ApiException> CREATOR = new Parcelable.Creator<ApiException>() {
        @Override
        public ApiException createFromParcel(Parcel source) {
            return new ApiException(source);
        }

        @Override
        public ApiException[] newArray(int size) {
            return new ApiException[size];
        }
    };
}
