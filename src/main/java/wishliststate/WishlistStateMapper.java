/*
 * An interface for wishlist state mapping with no declared members.
 */
package wishliststate;

public interface WishlistStateMapper {
}
