package wishlist;

import de.lanvivex.wishlist.WishlistFragment;

/**
 * Generated injector of WishlistFragment: the fragment component implements it.
 */
public interface Analytics {
    void trackWishlistScreen(WishlistFragment fragment);
}
