/*
 * Implements the empty SubscriptionResources interface, with no fields or methods.
 */
package subscriptionresources;

public class SubscriptionResourcesImpl implements SubscriptionResources {
}
