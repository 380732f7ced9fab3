/*
 * Binder interface for a callback object. Its Stub turns an IBinder into this interface: an object
 * in the same process is returned directly, and any other binder is wrapped in a proxy.
 */
package app.obtator;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface for `IUnusedAppRestrictionsBackportCallback`.
 */
public interface UnusedAppRestrictionsCallback extends IInterface {
    /**
     * Replacing each '$' with '.' yields the dotted interface name that serves as the binder
     * descriptor.
     */
    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportCallback".replace('$', '.');

    static abstract class Stub extends Binder implements UnusedAppRestrictionsCallback {
        public static UnusedAppRestrictionsCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder in the same process that has this descriptor attached returns its local
            // object, so no proxy is needed.
            IInterface queryLocalInterface = binder.queryLocalInterface(UnusedAppRestrictionsCallback.DESCRIPTOR);
            if (queryLocalInterface != null && (queryLocalInterface instanceof UnusedAppRestrictionsCallback)) {
                return (UnusedAppRestrictionsCallback) queryLocalInterface;
            }
            // For a remote binder, the proxy only wraps it and hands it back from asBinder.
            return new Proxy2(binder);
        }

        public static class Proxy2 implements UnusedAppRestrictionsCallback {
            public IBinder binder;

            public Proxy2(IBinder iBinder) {
                this.binder = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.binder;
            }
        }
    }
}
