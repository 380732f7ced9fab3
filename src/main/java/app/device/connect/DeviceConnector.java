/*
 * Connects to a device by address, disconnects, and reports events to the listener that was set.
 */
package app.device.connect;

public interface DeviceConnector {
    void connect(String address);

    void setListener(ConnectionListener listener);

    void disconnect();
}
