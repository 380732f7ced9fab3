/*
 * Interface with no members; ConnectivityObserverFactory returns a NetworkMonitor as one.
 */
package connectivity;

public interface ConnectivityObserver {
}
