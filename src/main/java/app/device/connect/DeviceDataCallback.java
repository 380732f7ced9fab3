/*
 * Receives data from a device as a key paired with a string.
 */
package app.device.connect;

public interface DeviceDataCallback {
    void onDataReceived(String key, String data);
}
