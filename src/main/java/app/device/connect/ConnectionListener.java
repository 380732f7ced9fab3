package app.device.connect;

import io2.DeviceMessage;

public interface ConnectionListener {
    void onClosed();

    void onDisconnected();

    void onMessage(DeviceMessage message);

    void onConnected();

    /**
     * Errors arrive as a String message, not as an exception.
     */
    void onError(String error);
}
