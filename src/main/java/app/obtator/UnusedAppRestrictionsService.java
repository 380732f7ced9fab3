/*
 * Binder interface for a service that accepts a callback registration. Its Stub decodes incoming
 * transactions and calls registerCallback, which subclasses implement.
 */
package app.obtator;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for `IUnusedAppRestrictionsBackportService`.
 */
public interface UnusedAppRestrictionsService extends IInterface {
    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService".replace('$', '.');

    void registerCallback(UnusedAppRestrictionsCallback unusedAppRestrictionsCallback);

    abstract class Stub extends Binder implements UnusedAppRestrictionsService {
        public Stub() {
            // Attaching under the descriptor lets queryLocalInterface return this object to
            // callers in the same process.
            attachInterface(this, UnusedAppRestrictionsService.DESCRIPTOR);
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = UnusedAppRestrictionsService.DESCRIPTOR;
            // Only user call codes must carry the interface token; system codes such as
            // INTERFACE_TRANSACTION skip the check.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(descriptor);
            }
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;
            } else if (code != 1) {
                // Codes other than 1 and the interface query fall through to Binder's default
                // handling.
                return super.onTransact(code, data, reply, flags);
            } else {
                // Code 1 reads a strong binder and converts it to a callback before registering
                // it; a null binder stays null.
                registerCallback(UnusedAppRestrictionsCallback.Stub.asInterface(data.readStrongBinder()));
                return true;
            }
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }
    }
}
