/*
 * Single-method callback handed an Exception, as passed to
 * EventPublisher.publishWithErrorCallback.
 */
package app.event;

public interface ErrorCallback {
    void onError(Exception exc);
}
