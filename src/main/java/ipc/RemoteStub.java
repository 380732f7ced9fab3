package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for implementing an AIDL interface. The constructor attaches
 * this instance under the given descriptor, and subclasses handle calls in
 * {@link #dispatchTransaction}. {@link #asBinder} returns {@code this}
 * because the instance is its own Binder.
 */
public abstract class RemoteStub extends Binder implements IInterface {

    public RemoteStub(String descriptor) {
        // With this, queryLocalInterface on this binder returns this instance when the descriptor
        // matches.
        this.attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Handles a transaction that {@link #onTransact} has passed on.
     * Subclasses override this to implement their interface methods.
     *
     * @return {@code true} if the transaction was processed, {@code false} otherwise.
     */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // By default every code is reported as unhandled.
        return false;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes above the user range go to Binder first; user codes must carry this interface's token.
        if (code > LAST_CALL_TRANSACTION) {
            // Binder handles system codes such as interface queries; any code it does not handle
            // still reaches dispatchTransaction.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller's token differs, before any argument is
            // read.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
    }
}
