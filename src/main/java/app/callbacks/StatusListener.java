/*
 * Listener told of a boolean state change or of an error message.
 */
package app.callbacks;

public interface StatusListener {
    void onStateChanged(boolean state);
    void onError(String message);
}
