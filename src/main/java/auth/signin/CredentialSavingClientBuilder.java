/*
 * Factory the credential-saving Api uses to create its service client; buildClient casts the
 * untyped options to i_2, so options of any other type fail with ClassCastException.
 */
package auth.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.identity.i_2;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;

import apicall.ConnectedListener;
import apicall.ConnectionFailedListener;

public final class CredentialSavingClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectedListener connectedListener, ConnectionFailedListener connectionFailedListener) {
        return new CredentialSavingServiceClient(context, looper, (i_2) options, clientSettings, connectedListener, connectionFailedListener);
    }
}
