/*
 * Implements the empty SubscriptionNavigator interface, with no fields or methods.
 */
package subscriptionnavigation;

public class SubscriptionNavigatorImpl implements SubscriptionNavigator {
}
