package access;

/**
 * Notifier of network status
 *
 */
public abstract class NetworkReadyNotifier {
    /**
     * Created once when the class is initialized, so the notifier's context is looked up at that
     * moment. getInstance always returns this same object.
     */
    public static final NetworkReadyNotifier DEFAULT = new DefaultNetworkReadyNotifier();

    /**
     * get notifier
     * @return NetworkReadyNotifier
     */
    public static NetworkReadyNotifier getInstance() {
        return DEFAULT;
    }

    /**
     * addListener
     *
     * @param l listener
     */
    public abstract void addListener(OnNetworkReadyListener l);

    /**
     * listener for network
     */
    public interface OnNetworkReadyListener {
        /**
         * called when the network may be accessed
         */
        void onNetWorkReady();
    }
}
