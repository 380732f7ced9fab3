/*
 * Base for outgoing Binder proxies: it keeps the remote binder and its interface descriptor,
 * starts each request parcel with that descriptor, and sends it as a blocking call whose reply is
 * checked for a remote exception. Subclasses call obtainParcel, write their arguments, then
 * transact.
 */
package auth.signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxyBase implements IInterface {
    public final String descriptor;
    public final IBinder remote;

    public BinderProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    public final void transact(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled even when the call fails, so a caller must not use
                // data after transact.
                data.recycle();
                reply.recycle();
            }
        } catch (RemoteException e) {
            // Rethrown unchecked so that callers need not declare RemoteException
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
