/*
 * Receives the remote reply to a save password call: dispatchTransaction decodes transaction 1
 * into a Status and a SavePasswordResult and passes both to onSavePasswordResult.
 */
package auth.signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.api.Status;

public abstract class SavePasswordCallbackStub extends CallbackStub implements auth.signin.ISavePasswordCallback {
   public SavePasswordCallbackStub() {
      super("com.google.android.gms.auth.api.identity.internal.ISavePasswordCallback");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      if(code == 1) {
         // Status is read before the result, matching the order in which the sender writes them.
         Status status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
         SavePasswordResult result = (SavePasswordResult)ParcelUtils.readParcelable(data, SavePasswordResult.CREATOR);
         ParcelUtils.enforceNoDataAvail(data);
         this.onSavePasswordResult(status, result);
         return true;
      } else {
         // Any other code returns false, telling the binder caller that this stub did not handle
         // it.
         return false;
      }
   }
}
