package product.convert

import app.dto.WishlistDTO
import de.lanvivex.core.db.models.ShortProductModel

class ShortProductMapper {

    /**
     * id is always 0 here; qty is copied from the model's qty.
     */
    fun toItem(result: ShortProductModel): WishlistDTO {
        return WishlistDTO(
            id = 0,
            productId = result.id,
            qty = result.qty
        )
    }

    /**
     * The qty argument is written to userId, not qty.
     */
    fun toItemWithQty(result: ShortProductModel, qty: Long): WishlistDTO {
        return toItem(result).copy(userId = qty)
    }

    fun toItemsWithQty(result: List<ShortProductModel>, qty: Long): List<WishlistDTO> {
        return result.map { toItemWithQty(it, qty) }
    }
}
