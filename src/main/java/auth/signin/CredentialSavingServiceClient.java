/*
 * Connection client for the credential-saving service, built by CredentialSavingClientBuilder. Its
 * overrides hand the GmsClient base fixed descriptor and action strings, flags and numbers, the
 * shared identity feature list and an empty extras bundle, while createServiceInterface turns the
 * bound binder into the CredentialSavingProxy that SavePasswordCall sends requests through.
 */
package auth.signin;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.identity.i_2;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import apicall.ConnectedListener;
import apicall.ConnectionFailedListener;

public final class CredentialSavingServiceClient extends GmsClient {
    /**
     * One bundle per client; w() returns this same instance on every call.
     */
    public final Bundle extras = new Bundle();

    public CredentialSavingServiceClient(Context context, Looper looper,
                           i_2 options, ClientSettings clientSettings,
                           ConnectedListener connectedListener, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 223, clientSettings, connectedListener, connectionFailedListener);
    }

    @Override
    public final String A() {
        // Same descriptor that createServiceInterface queries on the binder.
        return "com.google.android.gms.auth.api.identity.internal.ICredentialSavingService";
    }

    @Override
    public final String B() {
        return "com.google.android.gms.auth.api.identity.service.credentialsaving.START";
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
        IInterface proxy = binder.queryLocalInterface("com.google.android.gms.auth.api.identity.internal.ICredentialSavingService");
        // A same-process implementation is returned as is; any other binder is wrapped for
        // cross-process calls.
        if (proxy instanceof CredentialSavingProxy) {
            return (CredentialSavingProxy) proxy;
        }
        return new CredentialSavingProxy(binder);
    }

    @Override
    public final Feature[] r() {
        // Same feature array the sign-in client returns.
        return IdentityFeatures.API_FEATURES;
    }

    @Override
    public final Bundle w() {
        return extras;
    }
}
