/*
 * Declares an interface with no methods for implementers to provide.
 */
package subscriptionmanagement;

public interface SubscriptionManager {
}
