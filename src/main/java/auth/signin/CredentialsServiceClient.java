/*
 * Connection client for the credentials service. On construction it copies the supplied options,
 * or the defaults when none are given, sets a fresh random session id on the copy and keeps the
 * result, which w() converts to a bundle. createServiceInterface wraps the bound binder in a
 * CredentialsServiceProxy unless a same-process implementation is found.
 */
package auth.signin;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import auth.credentials.CredentialsOptions;
import auth.credentials.CredentialsOptionsBuilder;

public final class CredentialsServiceClient extends GmsClient {
    public final CredentialsOptions options;

    public CredentialsServiceClient(Context context, Looper looper, ClientSettings clientSettings,
                             CredentialsOptions options, GoogleApiClient.ConnectionCallbacks connectedListener,
                             GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 68, clientSettings, connectedListener, connectionFailedListener);
        // Null options fall back to CredentialsOptions.DEFAULT, so the builder always has a
        // source.
        if (options == null) {
            options = CredentialsOptions.DEFAULT;
        }
        CredentialsOptionsBuilder builder = new CredentialsOptionsBuilder(options);
        // Every instance gets its own random session id from RequestIdGenerator.
        builder.setSessionId(RequestIdGenerator.generateId());
        this.options = new CredentialsOptions(builder);
    }

    @Override
    public final String A() {
        return "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";
    }

    @Override
    public final String B() {
        return "com.google.android.gms.auth.api.credentials.service.START";
    }

    @Override
    public final int j() {
        return 12800000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder service) {
        if (service == null) {
            return null;
        }
        IInterface serviceInterface = service.queryLocalInterface("com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
        // Reuses a same-process implementation; otherwise wraps the binder in a proxy.
        if (serviceInterface instanceof CredentialsServiceProxy) {
            return (CredentialsServiceProxy) serviceInterface;
        }
        return new CredentialsServiceProxy(service);
    }

    @Override
    public final Bundle w() {
        // Converted from the stored options on every call; unlike the identity clients, no bundle
        // is kept.
        return options.toBundle();
    }
}
