package wishlist;

/**
 * String resource ids the wishlist screen reads, from R.string.
 */
public abstract class WishlistStrings {
    public static int basket_add_success = R.string.basket_add_success;
    public static int success_remove = R.string.success_remove;
    public static int title_wishlist = R.string.title_wishlist;
}
