/*
 * Binder callback interface delivering a begin-sign-in status and result, implemented by
 * BeginSignInCallbackStub.
 */
package auth.signin;

import android.os.IInterface;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.api.Status;

public interface IBeginSignInCallback extends IInterface {
    void onBeginSignIn(Status status, BeginSignInResult result);
}
