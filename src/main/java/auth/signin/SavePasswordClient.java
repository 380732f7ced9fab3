/*
 * Public entry point for saving a password. The class declares the credential-saving Api once,
 * from its client key, builder and name; each instance draws its own random session id.
 * savePassword copies the request with that id and submits it as a SavePasswordCall that needs the
 * SAVE_PASSWORD feature, returning a Task.
 */
package auth.signin;

import android.app.Activity;

import auth.signin.CredentialSavingClient;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.i_2;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

import apicall.RequestBuilder;

public final class SavePasswordClient extends GoogleApi implements CredentialSavingClient {
    public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();
    public static final Api.AbstractClientBuilder CLIENT_BUILDER = new CredentialSavingClientBuilder();
    public static final Api API = new Api("Auth.Api.Identity.CredentialSaving.API", CLIENT_BUILDER, CLIENT_KEY);
    /**
     * Created once per client, so every request from this instance carries the same session id.
     */
    public final String sessionId = RequestIdGenerator.generateId();

    public SavePasswordClient(Activity activity, i_2 options) {
        super(activity, API, options, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task savePassword(SavePasswordRequest request) {
        // A null request fails here, before any copy is made.
        Preconditions.checkNotNull(request);
        SavePasswordRequest.Builder builder = SavePasswordRequest.zba(request);
        builder.c(sessionId);
        request = builder.build();
        return r(RequestBuilder.builder().setFeatures(IdentityFeatures.SAVE_PASSWORD).run(new SavePasswordCall(this, request)).setAutoResolveMissingFeatures(false).setMethodKey(1536).build());
    }
}
