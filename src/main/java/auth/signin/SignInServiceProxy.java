/*
 * Outgoing proxy for the sign-in service: each method writes a callback binder and then a request
 * after the interface token, and makes a blocking transaction, code 1 to begin sign-in and code 3
 * for the sign-in intent.
 */
package auth.signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;

public final class SignInServiceProxy extends BinderProxyBase implements IInterface {
    public SignInServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.auth.api.identity.internal.ISignInService");
    }

    public final void beginSignIn(IBeginSignInCallback callback, BeginSignInRequest request) {
        Parcel data = obtainParcel();
        // The write order is part of the transaction format, so the callback must come before the
        // request.
        ParcelUtils.writeCallback(data, callback);
        ParcelUtils.writeParcelable(data, request);
        transact(1, data);
    }

    public final void getSignInIntent(SignInIntentCallback callback, GetSignInIntentRequest request) {
        Parcel data = obtainParcel();
        ParcelUtils.writeCallback(data, callback);
        ParcelUtils.writeParcelable(data, request);
        transact(3, data);
    }
}
