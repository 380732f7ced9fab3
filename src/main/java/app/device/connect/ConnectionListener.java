/*
 * Callbacks for a connection's lifecycle events, its incoming messages and its error text.
 */
package app.device.connect;

import io2.Message;

public interface ConnectionListener {
    void onClosed();

    void onDisconnected();

    void onMessage(Message message);

    void onConnected();

    void onError(String error);
}
