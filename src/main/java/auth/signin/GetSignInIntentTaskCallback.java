/*
 * Receives the sign-in intent callback for one call and passes its status and PendingIntent to
 * TaskUtils.setResult, together with that call's TaskSource.
 */
package auth.signin;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

import apicall.TaskUtils;
import tasksupport.TaskSource;

public final class GetSignInIntentTaskCallback extends SignInIntentCallbackStub {
    public final TaskSource taskSource;

    public GetSignInIntentTaskCallback(SignInApiClient client, TaskSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onSignInIntent(Status status, PendingIntent pendingIntent) {
        TaskUtils.setResult(status, pendingIntent, this.taskSource);
    }
}
