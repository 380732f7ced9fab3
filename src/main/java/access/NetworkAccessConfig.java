package access;

/**
 * NetworkAccessConfig
 *
 */
public class NetworkAccessConfig {
    /**
     * Shared instance that the store's reload writes into.
     */
    public static NetworkAccessConfig INSTANCE = new NetworkAccessConfig();

    /**
     * False until loaded. It is also the fallback the store returns when nothing is saved.
     */
    public boolean accessEnabled = false;

    public NetworkAccessConfig() {}

    /**
     * instance
     *
     * @return NetworkAccessConfig
     */
    public static NetworkAccessConfig getInstance() {
        return INSTANCE;
    }

    /**
     * could access network
     *
     * @return boolean could access network
     */
    public boolean isAccessNetworkEnabled() {
        // reload the latest config data from cache in case its status is change.
        AccessConfigStore.getInstance().loadConfig(INSTANCE);
        // Reflects the value just reloaded into INSTANCE.
        return accessEnabled;
    }
}
