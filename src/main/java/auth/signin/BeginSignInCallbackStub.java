/*
 * Receiving side of the begin-sign-in Binder callback: transaction code 1 is unpacked into a
 * Status and a BeginSignInResult, which go to onBeginSignIn as implemented by subclasses.
 */
package auth.signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.api.Status;

public abstract class BeginSignInCallbackStub extends CallbackStub implements IBeginSignInCallback {
    public BeginSignInCallbackStub() {
        super("com.google.android.gms.auth.api.identity.internal.IBeginSignInCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply,
                                                int flags) {
        // Any other code reports the transaction as unhandled.
        if (code != 1) {
            return false;
        }
        // Read order must match the sender's write order: status first, then result.
        Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
        BeginSignInResult result = (BeginSignInResult) ParcelUtils.readParcelable(data, BeginSignInResult.CREATOR);
        ParcelUtils.enforceNoTrailingData(data);
        onBeginSignIn(status, result);
        return true;
    }
}
