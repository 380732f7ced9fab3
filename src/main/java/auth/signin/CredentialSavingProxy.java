/*
 * Client-side binder proxy for a remote credential saving service: savePassword packs a callback
 * and a SavePasswordRequest into a parcel and sends it, and the outcome arrives later through that
 * callback rather than as a return value.
 */
package auth.signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;

public final class CredentialSavingProxy extends BinderProxyBase implements IInterface {
   public CredentialSavingProxy(IBinder binder) {
      super(binder, "com.google.android.gms.auth.api.identity.internal.ICredentialSavingService");
   }

   public final void savePassword(auth.signin.ISavePasswordCallback callback, SavePasswordRequest request) {
      Parcel data = this.obtainParcel();
      // The callback is written before the request, and the receiving side has to read them in
      // this same order.
      ParcelUtils.writeStrongInterface(data, callback);
      ParcelUtils.writeParcelable(data, request);
      // Transaction code 2 of the remote credential saving service
      this.transact(2, data);
   }
}
