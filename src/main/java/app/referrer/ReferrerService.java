/*
 * Declares a binder interface with one call that sends a Bundle and returns a Bundle, together
 * with its stub and proxy classes. asInterface turns a raw IBinder into a ReferrerService. If an
 * object in this process already implements the interface, it is used directly; otherwise calls go
 * through ReferrerServiceProxy, which writes the argument into a parcel, runs the transaction
 * through its parent class and reads the reply.
 */
package app.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.installreferrer.InstallReferrerProxy;
import app.installreferrer.InstallReferrerStub;
import app.installreferrer.ParcelUtils;

public interface ReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    public static abstract class ReferrerServiceStub extends InstallReferrerStub implements ReferrerService {
        public static ReferrerService asInterface(IBinder iBinder) {
            // A null binder yields null rather than a proxy, so callers must check the result
            // before using it.
            if (iBinder == null) {
                return null;
            }
            // queryLocalInterface with this descriptor finds an implementation only in the same
            // process; any other result fails the instanceof test and is wrapped in a new proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            return queryLocalInterface instanceof ReferrerService ? (ReferrerService) queryLocalInterface : new ReferrerServiceProxy(iBinder);
        }

        public static class ReferrerServiceProxy extends InstallReferrerProxy implements ReferrerService {
            public ReferrerServiceProxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override // app.referrer.ReferrerService
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel parcelObtainTokenParcel = obtainTokenParcel();
                ParcelUtils.writeBundle(parcelObtainTokenParcel, bundle);
                // transactForResult, inherited from the parent class, performs the call and hands
                // back the reply parcel that holds the Bundle.
                Parcel parcelTransactForResult = transactForResult(parcelObtainTokenParcel);
                Bundle bundle2 = (Bundle) ParcelUtils.readParcelable(parcelTransactForResult, Bundle.CREATOR);
                // The reply parcel is recycled only after the Bundle has been read out of it,
                // because reading from a recycled parcel is not valid.
                parcelTransactForResult.recycle();
                return bundle2;
            }
        }
    }
}
