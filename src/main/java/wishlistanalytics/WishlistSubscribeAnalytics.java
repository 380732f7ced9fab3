/*
 * A lifecycle listener type for wishlist subscription analytics that adds no members.
 */
package wishlistanalytics;

public interface WishlistSubscribeAnalytics extends io.LifecycleListener {
}
