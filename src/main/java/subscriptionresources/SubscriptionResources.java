/*
 * An interface with no methods; SubscriptionResourcesImpl is its implementation.
 */
package subscriptionresources;

public interface SubscriptionResources {
}
