/*
 * Reports network availability from Android's ConnectivityManager by reading the capabilities of
 * the active network and checking one capability flag.
 */
package app.http;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class ConnectivityNetworkChecker implements NetworkChecker {
    public final ConnectivityManager connectivityManager;

    public ConnectivityNetworkChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public boolean isNetworkAvailable() {
        Network network = this.connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = this.connectivityManager.getNetworkCapabilities(network);
        // A null capabilities result gives false instead of an exception; otherwise the answer is
        // whether capability 12 is present.
        return capabilities != null && capabilities.hasCapability(12);
    }
}
