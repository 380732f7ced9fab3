/*
 * Chooses a NetworkChecker for a context, working from its application context. It returns the
 * always-true checker when there is no ConnectivityManager or when ACCESS_NETWORK_STATE is not
 * granted; otherwise it wraps the manager in a ConnectivityNetworkChecker.
 */
package app.http;

import android.content.Context;
import android.net.ConnectivityManager;

import app.compat.ColorCompat;
import app.lazy.Permissions;

public abstract class NetworkCheckers {

    public static NetworkChecker createNetworkChecker(Context context) {
        Context applicationContext = context.getApplicationContext();
        ConnectivityManager connectivityManager = ColorCompat.getSystemService(applicationContext, ConnectivityManager.class);
        // A null manager short-circuits the check, so the permission is looked up only when a
        // manager exists.
        if (connectivityManager == null || !Permissions.isGranted(applicationContext, "android.permission.ACCESS_NETWORK_STATE")) {
            return NetworkChecker.alwaysTrue;
        } else {
            try {
                return new ConnectivityNetworkChecker(connectivityManager);
            } catch (Exception ignored) {
                return NetworkChecker.alwaysTrue;
            }
        }
    }
}
