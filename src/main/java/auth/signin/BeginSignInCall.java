/*
 * Remote call that sends one BeginSignInRequest to the connected sign-in service. accept takes the
 * service client and a TaskSource and hands the proxy a BeginSignInTaskCallback tied to that task,
 * which completes it when the service answers.
 */
package auth.signin;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.common.internal.Preconditions;

import apicall.RemoteCall;
import tasksupport.TaskSource;

public final class BeginSignInCall implements RemoteCall {
    public final SignInApiClient client;
    public final BeginSignInRequest request;

    public BeginSignInCall(SignInApiClient client, BeginSignInRequest request) {
        this.client = client;
        this.request = request;
    }

    /**
     * A null request is only caught here, by checkNotNull when the call runs, not in the
     * constructor.
     */
    @Override
    public final void accept(Object service, Object taskCompletionSource) {
        SignInServiceClient signInClient = (SignInServiceClient) service;
        TaskSource taskCompletionSource2 = (TaskSource) taskCompletionSource;
        ((SignInServiceProxy) signInClient.z()).beginSignIn(
                new BeginSignInTaskCallback(client, taskCompletionSource2),
                (BeginSignInRequest) Preconditions.checkNotNull(request));
    }
}
