/*
 * Notified when a connection is established, lost or fails.
 */
package app.connection;

public interface ConnectionListener {

    void onConnected();

    void onDisconnected();

    void onFailed();
}
