/*
 * Remote call that sends one SavePasswordRequest to the connected credential-saving service;
 * accept hands the proxy a SavePasswordResultCallback tied to the given TaskSource, which
 * completes it on reply.
 */
package auth.signin;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.common.internal.Preconditions;

import apicall.RemoteCall;
import tasksupport.TaskSource;

public final class SavePasswordCall implements RemoteCall {
    public final SavePasswordClient client;
    public final SavePasswordRequest request;

    public SavePasswordCall(SavePasswordClient client, SavePasswordRequest request) {
        this.client = client;
        this.request = request;
    }

    /**
     * By this point SavePasswordClient has already null-checked the request and set its session
     * id.
     */
    @Override
    public final void accept(Object service, Object taskCompletionSource) {
        CredentialSavingServiceClient credentialSavingClient = (CredentialSavingServiceClient) service;
        TaskSource taskCompletionSource2 = (TaskSource) taskCompletionSource;
        ((CredentialSavingProxy) credentialSavingClient.z()).savePassword(
                new SavePasswordResultCallback(client, taskCompletionSource2),
                (SavePasswordRequest) Preconditions.checkNotNull(request));
    }
}
