/*
 * Binder callback interface delivering the status and result of a save-password request.
 */
package auth.signin;

import android.os.IInterface;

import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.api.Status;

public interface ISavePasswordCallback extends IInterface {
    void onSavePasswordResult(Status status, SavePasswordResult savePasswordResult);
}
