package app.wishlist;

/**
 * Layouts of the wishlist screen and its rows, from R.layout.
 */
public abstract class WishlistLayouts {
    public static int fragment_wishlist = R.layout.fragment_wishlist;
    public static int row_wishlist_item = R.layout.row_wishlist_item;
}
