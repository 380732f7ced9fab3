package wishlistinjector;

import de.lanvivex.subscribe.ui.wishlist.SubscribeToWishlistFragment;

/**
 * Generated injector of SubscribeToWishlistFragment: the fragment component implements it.
 */
public interface PaymentActionListener {
    void injectWishlistFragment(SubscribeToWishlistFragment fragment);
}
