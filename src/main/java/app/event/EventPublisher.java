/*
 * Publishes events, in one variant with an ErrorCallback that receives an exception.
 */
package app.event;

public interface EventPublisher {
    void publish(Event2 event2);

    void publishWithErrorCallback(Event2 event2, ErrorCallback errorCallback);
}
