/*
 * Receives the save-password callback for one call and forwards its status and result to
 * TaskUtils.setResult with that call's TaskSource.
 */
package auth.signin;

import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.api.Status;

import apicall.TaskUtils;
import tasksupport.TaskSource;

public final class SavePasswordResultCallback extends SavePasswordCallbackStub {
    public final TaskSource taskSource;

    public SavePasswordResultCallback(SavePasswordClient client, TaskSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onSavePasswordResult(Status status, SavePasswordResult result) {
        TaskUtils.setResult(status, result, this.taskSource);
    }
}
