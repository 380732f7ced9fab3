/*
 * Declares a mapper that turns a ShortProductUi and its list context into a CartAddAction, through
 * two convert overloads that differ only by sellerId. It also builds ProductItemAction values by
 * handing its arguments to two further mappers fetched from ServiceLocator. Those mappers are
 * looked up lazily on first use, and the getters cast them to their concrete types.
 */
package de.lanvivex.checkout.ui.iumodel.mapper

import app.analytics7.CartAddAction
import de.lanvivex.checkout.mapper.ProductItemActionMapper
import de.lanvivex.checkout.mapper.ShortProductUiToProductItemActionMapper
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.tracker.action.ProductItemAction
import locator.ServiceLocator
import app.data.mapping.Mapper
import app.data.mapping.MapperModule

abstract class CartAddActionMapper : Mapper {
    /**
     * With LazyThreadSafetyMode.NONE, two threads reading a field for the first time at once may
     * each run the provider.
     */
    private val productItemMapper: Lazy<Mapper> = lazy(LazyThreadSafetyMode.NONE, ProductItemActionMapperProvider)
    private val shortProductUiMapper: Lazy<Mapper> = lazy(LazyThreadSafetyMode.NONE, ShortProductUiToProductItemActionMapperProvider)

    /**
     * The cast throws ClassCastException if ServiceLocator returns a mapper of another type; the
     * same holds for the getter below.
     */
    fun getProductItemMapper(): ProductItemActionMapper = productItemMapper.value as ProductItemActionMapper

    fun getShortProductUiMapper(): ShortProductUiToProductItemActionMapper = shortProductUiMapper.value as ShortProductUiToProductItemActionMapper

    private object ProductItemActionMapperProvider : () -> Mapper {
        override fun invoke(): Mapper {
            // A MapperModule is created before the lookup, but the instance itself is not kept.
            MapperModule()
            return ServiceLocator.getMapper(ProductItemActionMapper::class.java)
        }
    }

    private object ShortProductUiToProductItemActionMapperProvider : () -> Mapper {
        override fun invoke(): Mapper {
            MapperModule()
            return ServiceLocator.getMapper(ShortProductUiToProductItemActionMapper::class.java)
        }
    }

    abstract fun convert(
        data: ShortProductUi,
        pos: Int = 0,
        sellerId: Int? = null,
        screen: String = "",
        mainProductIds: List<Int>? = null,
        subCategoryId: Int? = null,
        categoryId: Int? = null,
        searchQuery: String = "",
        totalProductCount: Int = 0,
        fromBlock: String = "base",
        filterActions: List<Any>? = null,
    ): CartAddAction

    /**
     * This takes the same parameters as the overload above, minus sellerId.
     */
    abstract fun convert(
        data: ShortProductUi,
        pos: Int = 0,
        screen: String = "",
        mainProductIds: List<Int>? = null,
        subCategoryId: Int? = null,
        categoryId: Int? = null,
        searchQuery: String = "",
        totalProductCount: Int = 0,
        fromBlock: String = "base",
        filterActions: List<Any>? = null,
    ): CartAddAction

    /**
     * mainProductIds is a list of strings here, unlike the Int list taken by convert, and it is
     * forwarded unchanged.
     */
    fun mapShortProductItemAction(data: ShortProductUi, pos: Int, screen: String, mainProductIds: List<String>?): ProductItemAction {
        return getShortProductUiMapper().toItemAction(data, pos, screen, mainProductIds)
    }

    fun mapProductItemAction(
        data: ShortProductUi,
        pos: Int,
        sellerId: Int?,
        screen: String,
        mainProductIds: List<String>?,
    ): ProductItemAction {
        // sellerId may be null and is passed straight through to toActionWithSeller.
        return getProductItemMapper().toActionWithSeller(data, pos, sellerId, screen, mainProductIds)
    }
}
