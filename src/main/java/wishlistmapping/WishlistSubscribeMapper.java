/*
 * An interface for wishlist subscription mapping with no declared members.
 */
package wishlistmapping;

public interface WishlistSubscribeMapper {
}
