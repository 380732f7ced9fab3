/*
 * Binds one wishlist product into a swipeable row and routes its taps to a presenter, a listener
 * or navigation. bindItem wires every click handler for the given item, maps the item to a UI
 * model for display, and reapplies the swipe-lock button state. The swipeLocked flag is the row's
 * shared state: it survives rebinds, decides whether the delete or the basket button shows, and
 * makes taps on the swipe content do nothing while it is set. The view-callback overrides let the
 * presenter open the product, cart and other screens through the router.
 */
package wishlist.holder

import adapter.FooterAdapter
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.core2.ApiErrorState
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import app.extensions.setOnClickAction
import app.extensions.setOnClickHandler
import app.navigation3.findNavigator
import app.product.binding.bindProduct
import app.ui.extensions2.recyclerPresenter
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.routing.argument.evnera.EvneRaNavigationArgument
import de.lanvivex.shared.data.Notice
import de.lanvivex.ui.component.button.BasketButton
import de.lanvivex.wishlist.mapper.ShortProductUiToWishlistItemUiModelMapper
import ui.binding.WishlistItemBinding
import ui.expandable.TypedItemViewHolder
import ui.expandable.ExpandableItem

class WishlistHolder(
    override val binding: WishlistItemBinding
) : TypedItemViewHolder<Any?, WishlistItemBinding>(binding),
    WishlistItemView,
    ExpandableItem {

    /**
     * The adapter is looked up only once, and a null result (an adapter that is not a
     * FooterAdapter) is kept, so impressions are skipped on every later bind.
     */
    private val tooltipHelper by lazy { (bindingAdapter as? FooterAdapter)?.footer }
    private val itemMapper: ShortProductUiToWishlistItemUiModelMapper
        by lazy(LazyThreadSafetyMode.NONE) {
            MapperModule()
            Mapper.Factory.create(ShortProductUiToWishlistItemUiModelMapper::class.java)
        }
    private val presenter by recyclerPresenter { WishlistItemPresenter() }
    private val router by lazy { context.findNavigator() }

    private var swipeLocked: Boolean = false

    fun bindItem(item: ShortProductUi) {
        presenter.setItem(item)
        binding.basketButton.setOnClickAction {
            // The adapter size and the position are read at click time, and a detached holder
            // reports 0 items.
            val itemCount = bindingAdapter?.itemCount ?: 0
            presenter.onAddToCartClick(item, bindingAdapterPosition, itemCount)
        }

        // The impression key is the product id with a fixed prefix, e.g. wishlistProduct|42 for id
        // 42.
        tooltipHelper?.trackImpression("wishlistProduct|${item.id}", binding.root)

        // Both delete buttons pass their own view id, so the listener tells them apart by id.
        binding.deleteButton.setOnClickHandler { view ->
            listener?.onItemClick(view.id, item)
        }

        binding.itemDeleteButton.setOnClickHandler { view ->
            listener?.onItemClick(view.id, item)
        }

        binding.oneyView.setOnClickAction {
            presenter.onLinkClick()
            navigateTo(
                "de.lanvivex.checkout.ui.fragment.oney.EvneRaFragment",
                bundleOf(
                    "ARG_ONEY_INFO_DATA_TEMPLATE" to
                        EvneRaNavigationArgument.ProductEvneRaArgument(item.id)
                )
            )
        }

        // The row itself takes no clicks or focus, so only its child views react.
        itemView.run {
            isClickable = false
            isFocusable = false
        }

        val itemUiModel = itemMapper.toWishlistItem(item)
        binding.bindProduct(itemUiModel)

        // This runs again on each bind because swipeLocked is not reset when the holder is reused.
        updateButtonVisibility()
        binding.swipeContent.setOnClickAction {
            when (swipeLocked) {
                true -> {
                    /* Ignored */
                }

                else -> presenter.onWishlistClick(item)
            }
        }

        binding.hazardView.infoBtnClick = {
            navigateTo(
                "de.lanvivex.product.ui.fragment.hazard.HazardFragment",
                bundleOf(
                    "hazard_product_id" to item.id,
                    "hazard_info_title" to item.hazard?.title
                )
            )
        }
    }

    private fun navigateTo(route: String, args: Bundle) {
        router.navigate(route, args)
    }

    /**
     * A null or non-ShortProductUi object fails the cast and throws.
     */
    override fun bindItem(obj: Any?) =
        bindItem(obj as ShortProductUi)

    private fun updateButtonVisibility() {
        with(binding) {
            itemDeleteButton.isVisible = swipeLocked
            basketButton.isVisible = !swipeLocked
        }
    }

    fun isSwipeLocked() = swipeLocked

    fun setSwipeLocked(locked: Boolean) {
        swipeLocked = locked
        updateButtonVisibility()
    }

    override fun swipeContentView() = binding.swipeContent

    /**
     * Returns 0 until the delete button has been laid out.
     */
    override fun swipeWidth() = binding.deleteButton.width.toFloat()

    override fun getContext5() = context

    /**
     * Falls back to an empty Bundle when no fragment is shown or the fragment has no arguments.
     */
    override fun getBundle(): Bundle =
        router.currentFragment?.arguments ?: Bundle()

    override fun showNotice(notice: Notice?) =
        super.showNotice(notice)

    override fun hidePreloader(_viewId: Int) =
        super.hidePreloader(_viewId)

    override fun showPreloader(_viewId: Int) =
        super.showPreloader(_viewId)

    override fun showEmpty(_viewId: Int) =
        super.showEmpty(_viewId)

    override fun showMessage(message: String?) =
        super.showMessage(message)

    override fun showApiError(apiErrorState: ApiErrorState?) =
        super.showApiError(apiErrorState)

    /**
     * With no listener nothing happens; otherwise the listener gets the basket button's id along
     * with the item.
     */
    override fun onAddedToCart(item: ShortProductUi) =
        listener?.onItemClick(binding.basketButton.id, item) ?: Unit

    override fun openProduct(item: ShortProductUi) =
        navigateTo(
            "de.lanvivex.product.ui.fragment.product.ProductInsideFragment",
            bundleOf("productId" to item.id)
        )

    override fun openCart() =
        navigateTo("de.lanvivex.cart.ui.fragment.cart.CartFragment", bundleOf())

    override fun showBasketButtonState(state: BasketButton.BasketButtonState) =
        binding.basketButton.setState(state) ?: Unit
}
