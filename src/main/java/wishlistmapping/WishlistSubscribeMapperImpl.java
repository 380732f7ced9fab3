/*
 * Implements WishlistSubscribeMapper, which declares no members, and adds none itself.
 */
package wishlistmapping;

public class WishlistSubscribeMapperImpl implements WishlistSubscribeMapper {
}
