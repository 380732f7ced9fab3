package app.wishlist;

/**
 * View ids of the wishlist screen and its rows, from R.id.
 */
public abstract class WishlistIds {
    public static int btnGoToCatalog = R.id.btnGoToCatalog;
    public static int btnMoveAllToCart = R.id.btnMoveAllToCart;
    public static int endBodyGuideline = R.id.endBodyGuideline;
    public static int ibItemDelete = R.id.ibItemDelete;
    public static int lvBtnMoveAll = R.id.lvBtnMoveAll;
    public static int rvWishlist = R.id.rvWishlist;
    public static int tvPrice = R.id.tvPrice;
}
