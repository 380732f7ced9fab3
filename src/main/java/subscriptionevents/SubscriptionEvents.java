/*
 * An interface with no methods; SubscriptionEventsImpl implements it.
 */
package subscriptionevents;

public interface SubscriptionEvents {
}
