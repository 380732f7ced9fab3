/*
 * Keeps one lazily created store that reads the network access flag through SharedPrefUtil and
 * copies it onto a NetworkAccessConfig. Callers reach the store through getInstance, and each
 * later loadConfig call reads the stored value again instead of caching it.
 */
package access;

import com.huawei.agconnect.datastore.annotation.DefaultCrypto;
import com.huawei.agconnect.datastore.core.SharedPrefUtil;

/**
 * AccessConfigStore to store config
 *
 */
public class AccessConfigStore {
    public static AccessConfigStore instance;

    public SharedPrefUtil sharedPrefUtil;

    public AccessConfigStore() {
        sharedPrefUtil = SharedPrefUtil.getInstance();
    }

    /**
     * synchronized instance
     *
     * @return AccessConfigStore
     */
    public static synchronized AccessConfigStore getInstance() {
        // Because getInstance is synchronized, concurrent first calls cannot each build a store,
        // so at most one instance is ever assigned here.
        if (instance == null) {
            instance = new AccessConfigStore();
        }
        return instance;
    }

    /**
     * loads the stored access flag into the given config
     *
     * @param config config to update
     */
    public void loadConfig(NetworkAccessConfig config) {
        if (config != null) {
            // Reads the enableAccessNetwork entry of AGConnectAccessNetwork with DefaultCrypto,
            // passing the config's current accessEnabled as the default argument; a null config is
            // skipped without reading anything.
            config.accessEnabled =
                    (Boolean) sharedPrefUtil.get(
                            "AGConnectAccessNetwork",
                            "enableAccessNetwork",
                            Boolean.class,
                            config.accessEnabled,
                            DefaultCrypto.class);
        }
    }
}
