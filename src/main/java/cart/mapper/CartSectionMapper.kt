/*
 * Turns a cart SectionModel into UI rows and an optional expert-check block. mapSection hands item
 * mapping to a CartItemUIModelMapper fetched once from ServiceLocator, then wires the click
 * handlers of VAT and money-back links to the context's link manager. mapBeldeLix depends only on
 * the section header id and the context's beldeLixUI.
 */
package cart.mapper

import androidx.compose.ui.text.AnnotatedString
import cart.ui.block.BeldeLixUiModel
import cart.CartSectionMappingContext
import de.lanvivex.cart.mapper.CartItemUIModelMapper
import de.lanvivex.domain.cartv7.data.SectionModel
import locator.ServiceLocator
import app.data.mapping.MapperModule

/**
 * Maps a cart SectionModel to UI models for the cart screen.
 */
class CartSectionMapper {

    /**
     * Resolved on first use and cached for this instance. LazyThreadSafetyMode.NONE takes no lock,
     * so the first access must not race between threads.
     */
    private val cartItemMapper: CartItemUIModelMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(CartItemUIModelMapper::class.java)
    }

    fun mapSection(section: SectionModel, mappingContext: CartSectionMappingContext): List<Any?> {
        val list = cartItemMapper.mapItems(
            items = section.items,
            wishlistItemIds = mappingContext.wishlistIds,
            isInEditMode = mappingContext.isEditMode,
            context = mappingContext.context
        )

        // onEach runs only for its side effect, and its result is dropped. Handlers are set on the
        // link objects held inside the mapped items, so the returned list carries them. Each click
        // sends one Range whose item is the link url, with start and end 0.
        list
            .mapNotNull { it.vatAnnotation }
            .flatMap { it.links }
            .onEach { it.onClick = { link -> mappingContext.linkManager.vatLink(listOf(AnnotatedString.Range(link.url, 0, 0))) } }

        list
            .mapNotNull { it.moneyBackText }
            .flatMap { it.links }
            .onEach { it.onClick = { link -> mappingContext.linkManager.moneyBackLink(listOf(AnnotatedString.Range(link.url, 0, 0))) } }

        return list
    }

    fun mapBeldeLix(section: SectionModel, mappingContext: CartSectionMappingContext): BeldeLixUiModel? {
        // The expert check belongs only to a section without a header id. Any section with a
        // header id gets null even when beldeLixUI is set.
        if (section.header?.id != null) return null
        val beldeLix = mappingContext.beldeLixUI
        if (beldeLix != null) {
            return BeldeLixUiModel(
                originalPrice = beldeLix.originalPrice,
                sale = beldeLix.sale,
                lanvivexPlusSale = beldeLix.lanvivexPlusSale,
                isDisplaySale = beldeLix.isDisplaySale,
                rrp = beldeLix.rrp,
                price = beldeLix.price,
                priceInfo = beldeLix.priceInfo,
                bonus = beldeLix.bonus,
                originalBonus = beldeLix.originalBonus,
                qty = beldeLix.qty
            )
        }
        return null
    }
}
