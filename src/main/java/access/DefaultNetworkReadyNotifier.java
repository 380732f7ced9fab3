/*
 * Decides whether the app may use the network and calls listeners when they register.
 * isAccessAllowed reads the app's manifest meta-data and consults NetworkAccessConfig, which
 * reloads the stored flag, only when that meta-data turns access off. addListener stores the
 * listener and, if access is allowed at that moment, calls onNetWorkReady before returning.
 */
package access;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import appinfo.PackageManagerWrapper;

import com.huawei.agconnect.credential.obs.ak;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * DefaultNetworkReadyNotifier
 *
 */
public class DefaultNetworkReadyNotifier extends NetworkReadyNotifier {

    public final List<OnNetworkReadyListener> listeners = new CopyOnWriteArrayList<>();

    public Context context;

    /**
     * init
     */
    public DefaultNetworkReadyNotifier() {
        context = ak.a().b();
    }

    /**
     * addListener
     *
     * @param l listener
     */
    @Override
    public void addListener(OnNetworkReadyListener l) {
        if (l != null) {
            listeners.add(l);
            // The check runs only once, at registration, against the state at that moment.
            notifyIfReady(l);
        }
    }

    public final void notifyIfReady(OnNetworkReadyListener l) {
        if (isAccessAllowed()) {
            l.onNetWorkReady();
        }
    }

    /**
     * could access network or not
     *
     * @return network status
     */
    public boolean isAccessAllowed() {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo appInfo = PackageManagerWrapper.getApplicationInfo(
                packageManager, context.getPackageName(), PackageManager.GET_META_DATA);
        final String netKey = "com.huawei.agconnect.AccessNetwork";
        final String netValue = "false";
        Bundle metadata = appInfo.metaData;
        // Access is allowed in three cases: no meta-data bundle; an entry other than false
        // ignoring case, including an absent key, which String.valueOf turns into the text null;
        // or a false or FALSE entry with a true stored flag.
        return metadata == null
                || !netValue.equalsIgnoreCase(String.valueOf(metadata.get(netKey)))
                || NetworkAccessConfig.getInstance().isAccessNetworkEnabled();
    }
}
