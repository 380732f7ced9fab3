/*
 * Decodes transaction 1 from the remote sign-in service into a Status and a PendingIntent and
 * passes both to onSignInIntent; it reports any other code as unhandled by returning false.
 */
package auth.signin;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class SignInIntentCallbackStub extends CallbackStub implements SignInIntentCallback {
   public SignInIntentCallbackStub() {
      // The descriptor string must match the one the remote side uses for this callback interface,
      // or calls will not be matched to it.
      super("com.google.android.gms.auth.api.identity.internal.IGetSignInIntentCallback");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      if(code == 1) {
         Status status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
         PendingIntent pendingIntent = (PendingIntent)ParcelUtils.readParcelable(data, PendingIntent.CREATOR);
         ParcelUtils.enforceNoDataAvail(data);
         this.onSignInIntent(status, pendingIntent);
         return true;
      } else {
         return false;
      }
   }
}
