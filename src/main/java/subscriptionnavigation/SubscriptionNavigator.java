/*
 * An interface with no methods; SubscriptionNavigatorImpl is its implementation.
 */
package subscriptionnavigation;

public interface SubscriptionNavigator {
}
