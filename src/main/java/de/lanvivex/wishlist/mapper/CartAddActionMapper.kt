package de.lanvivex.wishlist.mapper

import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.tracker.action.ProductItemAction
import locator.ServiceLocator
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import app.analytics7.CartAddAction

/**
 * Base class for mappers that convert [ShortProductUi] to [CartAddAction].
 *
 * This abstract class provides common functionality for mapping product data
 * to [CartAddAction] instances.
 */
abstract class CartAddActionMapper : Mapper {

    // Resolved on first access, without synchronization
    private val productMapper by lazy(LazyThreadSafetyMode.NONE) {
        // Constructed on first access of productMapper, before the lookup, and the instance is not
        // kept. LazyThreadSafetyMode.NONE means two threads reaching first access together may
        // each run this block.
        MapperModule()
        ServiceLocator.getMapper(ShortProductUiToProductItemActionMapper::class.java) as Mapper
    }

    fun toProductItemAction(data: ShortProductUi, pos: Int, screen: String, mainProductIds: List<String?>?): ProductItemAction {
        return getProductItemMapper().convertItem(data, pos, screen, mainProductIds)
    }

    fun getProductItemMapper(): ShortProductUiToProductItemActionMapper {
        // Throws ClassCastException on each call if the locator returned a different Mapper type.
        return productMapper as ShortProductUiToProductItemActionMapper
    }

    /**
     * Converts a [ShortProductUi] instance to [CartAddAction].
     *
     * @param product The product to convert
     * @param pos Position of the product in the list
     * @param screen Current screen name
     * @param mainProductIds List of main product IDs in context
     * @param subCategoryId Identifier of the selected subcategory
     * @param categoryId Identifier of the selected category
     * @param searchQuery Search query text
     * @param totalProductCount Total number of products in the list
     * @param fromBlock Text identifier for related section
     * @param filterActions List of applied filter actions
     * @return Configured [CartAddAction] instance
     */
    abstract fun createCartAddAction(
        product: ShortProductUi,
        pos: Int = 0,
        screen: String = "",
        mainProductIds: List<String?>? = null,
        subCategoryId: Int? = null,
        categoryId: Int? = null,
        searchQuery: String = "",
        totalProductCount: Int = 0,
        fromBlock: String = "base",
        filterActions: List<Int>? = null,
    ): CartAddAction
}
