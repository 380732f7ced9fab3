/*
 * A static factory that returns a new NetworkMonitor, built from the given Context and typed as
 * ConnectivityObserver, on each call.
 */
package connectivitymodule;

import android.content.Context;
import connectivity.ConnectivityObserver;
import dispatchers.DispatcherProvider;
import network.NetworkMonitor;

public final class ConnectivityObserverFactory {

    public static ConnectivityObserver create(Context contextHolder, DispatcherProvider dispatcher) {
        return new NetworkMonitor(contextHolder);
    }
}
