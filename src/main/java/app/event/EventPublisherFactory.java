/*
 * Builds an EventPublisher from a string, a class, a wishlist interactor and an event sink.
 */
package app.event;

public interface EventPublisherFactory {
    EventPublisher createSink(String str, Class cls, WishlistInteractor wishlistInteractor, EventSink eventSink);
}
