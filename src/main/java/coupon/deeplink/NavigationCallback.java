/*
 * Single-method callback that receives a flag saying whether the user is a guest.
 */
package coupon.deeplink;

public interface NavigationCallback {
    void navigate(boolean isGuest);
}
