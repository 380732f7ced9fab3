/*
 * Implements WishlistStateMapper, which declares no members, and adds none itself.
 */
package wishliststate;

public class WishlistStateMapperImpl implements WishlistStateMapper {
}
