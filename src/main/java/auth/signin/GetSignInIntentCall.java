/*
 * Remote call that asks the connected sign-in service for a sign-in PendingIntent. accept takes
 * the SignInServiceClient and a TaskSource and gives the proxy a GetSignInIntentTaskCallback tied
 * to that task, so the task completes when the service answers.
 */
package auth.signin;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.common.internal.Preconditions;

import apicall.RemoteCall;
import tasksupport.TaskSource;

public final class GetSignInIntentCall implements RemoteCall {
    public final SignInApiClient client;
    public final GetSignInIntentRequest request;

    public GetSignInIntentCall(SignInApiClient client, GetSignInIntentRequest request) {
        this.client = client;
        this.request = request;
    }

    /**
     * checkNotNull rejects a null request only here, when the call runs.
     */
    @Override
    public final void accept(Object service, Object taskCompletionSource) {
        SignInServiceClient signInClient = (SignInServiceClient) service;
        TaskSource taskCompletionSource2 = (TaskSource) taskCompletionSource;
        ((SignInServiceProxy) signInClient.z()).getSignInIntent(
                new GetSignInIntentTaskCallback(client, taskCompletionSource2),
                (GetSignInIntentRequest) Preconditions.checkNotNull(request));
    }
}
