/*
 * Completes one call's task from the begin-sign-in callback by passing the status and result to
 * TaskUtils.setResult along with the stored TaskSource.
 */
package auth.signin;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.api.Status;

import apicall.TaskUtils;
import tasksupport.TaskSource;

public final class BeginSignInTaskCallback extends BeginSignInCallbackStub {
    public final TaskSource taskSource;

    public BeginSignInTaskCallback(SignInApiClient client, TaskSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onBeginSignIn(Status status, BeginSignInResult result) {
        TaskUtils.setResult(status, result, this.taskSource);
    }
}
