/*
 * Connection client for the sign-in service, created by SignInClientBuilder. Its overrides hand
 * the GmsClient base fixed descriptor and action strings, flags and numbers, the shared identity
 * feature list and an empty extras bundle, while createServiceInterface turns the bound binder
 * into the SignInServiceProxy that BeginSignInCall and GetSignInIntentCall send requests through.
 */
package auth.signin;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.identity.v_2;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import apicall.ConnectedListener;
import apicall.ConnectionFailedListener;

public final class SignInServiceClient extends GmsClient {
    public final Bundle extras = new Bundle();

    public SignInServiceClient(Context context, Looper looper, v_2 options,
                        ClientSettings clientSettings, ConnectedListener connectedListener, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 212, clientSettings, connectedListener, connectionFailedListener);
    }

    @Override
    public final String A() {
        // Same descriptor that createServiceInterface queries and SignInServiceProxy writes as its
        // interface token.
        return "com.google.android.gms.auth.api.identity.internal.ISignInService";
    }

    @Override
    public final String B() {
        return "com.google.android.gms.auth.api.identity.service.signin.START";
    }

    @Override
    public final boolean E() {
        return true;
    }

    @Override
    public final boolean O() {
        return true;
    }

    @Override
    public final int j() {
        return 17895000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields null instead of a proxy.
        if (binder == null) {
            return null;
        }
        IInterface proxy = binder.queryLocalInterface("com.google.android.gms.auth.api.identity.internal.ISignInService");
        // Same-process implementations are reused; other binders are wrapped.
        if (proxy instanceof SignInServiceProxy) {
            return (SignInServiceProxy) proxy;
        }
        return new SignInServiceProxy(binder);
    }

    @Override
    public final Feature[] r() {
        return IdentityFeatures.API_FEATURES;
    }

    @Override
    public final Bundle w() {
        return extras;
    }
}
