package product.convert

import app.dto.WishlistDTO
import de.lanvivex.core.db.models.ShortProductModel

class ShortProductMapper {

    /**
     * categoryId is always 0 here; cartQuantity is copied from the model's qty.
     */
    fun toItem(result: ShortProductModel): WishlistDTO {
        return WishlistDTO(
            categoryId = 0,
            productId = result.id,
            cartQuantity = result.qty
        )
    }

    /**
     * The qty argument is written to wishlistId, not cartQuantity.
     */
    fun toItemWithQty(result: ShortProductModel, qty: Long): WishlistDTO {
        return toItem(result).copy(wishlistId = qty)
    }

    fun toItemsWithQty(result: List<ShortProductModel>, qty: Long): List<WishlistDTO> {
        return result.map { toItemWithQty(it, qty) }
    }
}
