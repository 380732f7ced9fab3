/*
 * Compares old and new product list items for the diff step, with two separate tests.
 * areObjectsEqual matches sections by id, products by full equality and banners by url.
 * haveSameHash matches products by id and banners by position. Any null or mismatched pair of
 * kinds fails both tests.
 */
package app.product.list

import de.lanvivex.domain.product.data.ProductAdapterItem
import de.lanvivex.domain.product.data.ProductAdapterItem.ProductBrandSection
import de.lanvivex.domain.product.data.ProductAdapterItem.SlashCydeNix
import de.lanvivex.domain.product.data.ShortProductUi
import app.diff.ListDiffCallback

class ProductDiffCallback(
    oldList: List<ProductAdapterItem>,
    newList: List<ProductAdapterItem>
    ) : ListDiffCallback<ProductAdapterItem?>(oldList, newList){

    override fun areObjectsEqual(oldItem: ProductAdapterItem?, newItem: ProductAdapterItem?): Boolean =
        oldItem.run {
            when {
                // Sections are tested before the null check; a null receiver is never a
                // ProductBrandSection, so it falls through to the later branches.
                this is ProductBrandSection && newItem is ProductBrandSection -> id == newItem.id
                this != null && newItem != null -> {
                    // Both ids must be positive. Two equal products with id 0 therefore still
                    // compare as unequal, because 0 > 0 is false.
                    if (this is ShortProductUi && newItem is ShortProductUi) id > 0 && newItem.id > 0 && this == newItem
                    else if (this is SlashCydeNix && newItem is SlashCydeNix) url == newItem.url
                    else false
                }
                else -> false
            }
        }

    override fun haveSameHash(oldItem: ProductAdapterItem?, newItem: ProductAdapterItem?): Boolean =
        oldItem.run {
            when {
                this is ShortProductUi && newItem is ShortProductUi -> id == newItem.id
                // Banners are paired by position, not by url. Two banners with different urls at
                // the same position pass this test but fail areObjectsEqual.
                this is SlashCydeNix && newItem is SlashCydeNix -> position == newItem.position
                else -> false
            }
        }
}
