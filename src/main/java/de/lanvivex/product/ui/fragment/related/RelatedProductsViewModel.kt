/*
 * Backs a popup that lists related products. It reads a display model and a list of tracking items
 * from saved state and exposes the cards, title, messages and navigation targets as flows.
 * handleAction turns each popup action into navigation, a cart request or an analytics event.
 * Product and cart tracking look up the tracking item whose id matches the card's productId. Cart
 * clicks move a card's button through LOADING to IN_CART or back to DEFAULT.
 */
package de.lanvivex.product.ui.fragment.related

import app.analytics7.CartAddAction
import app.analytics7.PopupRelatedAction
import analytics4.StateListener
import androidx.lifecycle.SavedStateHandle
import app.cart.tracking.CartAddTracker
import app.compat.BundleFactory
import de.lanvivex.product.models.RelatedProductsUI
import de.lanvivex.product.ui.fragment.related.model.RelatedMinicardUIModel
import de.lanvivex.tracker.action.ProductItemAction
import de.lanvivex.ui.component.button.BasketButton.BasketButtonState
import dispatchers.DispatcherProvider
import app.analytics.events3.ViewItemListEvent
import io.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import app.ui.LinkResolver
import app.basket.messages.MessageSource
import app.navigation4.Navigator
import popup.RelatedAction
import app.analytics.relatedpopup.RelatedPopupCloseEvent
import app.product.repo.RelatedCartViewModel
import app.tracking.product.ProductClickTracker
import app.tracking.product.ProductImpressionTracker

/**
 * ViewModel for Related products popup.
 */
class RelatedProductsViewModel(
    dispatch: DispatcherProvider,
    private val analytics: StateListener,
    savedState: SavedStateHandle,
    private val navigator: Navigator,
    private val cartInteractor: RelatedCartViewModel,
    private val resources: MessageSource
) : BaseViewModel(dispatch, analytics, savedState) {

    private val relatedUiModel: RelatedProductsUI by savedKeyProperty("related_prod_arg")
    private val relatedProductsData: List<ProductItemAction> by savedKeyProperty("related_products_data")

    /**
     * The state holder is lazy, but the assignment to state below reads it during construction, so
     * relatedUiModel must be readable from saved state before this view model finishes
     * initializing.
     */
    private val stateLazy = lazy { RelatedProductsStateImpl(relatedUiModel) }
    private val stateImpl by stateLazy

    val state: RelatedProductsState = stateImpl

    /**
     * Views observe the popup only through these read-only flows, while the view model keeps the
     * mutable ones in RelatedProductsStateImpl.
     */
    interface RelatedProductsState {
        val destinations: SharedFlow<*>
        val articles: StateFlow<List<RelatedMinicardUIModel>>
        val message: SharedFlow<String>
        val title: StateFlow<String>
    }

    inner class RelatedProductsStateImpl(model: RelatedProductsUI) : RelatedProductsState {
        override val title = MutableStateFlow(model.title)
        override val articles = MutableStateFlow(model.articles)
        /**
         * Navigation requests are forwarded from the navigator, so each navigate call in
         * handleAction shows up on this flow.
         */
        override val destinations: SharedFlow<*> = navigator.destinations
        /**
         * With no replay, a message emitted while nothing collects is dropped. The single extra
         * slot lets one emit return without waiting for a slow collector.
         */
        override val message = MutableSharedFlow<String>(extraBufferCapacity = 1)
    }

    fun handleAction(model: RelatedAction) {
        when (model) {
            is RelatedAction.HazardAction -> {
                val hazards = model.item.hazards
                // The hazard title is passed as null when the item carries no hazards.
                val bundle = BundleFactory.create("hazard_info_title" to hazards?.title, "hazard_product_id" to model.item.productId)
                navigator.navigate("de.lanvivex.product.ui.fragment.hazard.HazardFragment", bundle)
            }

            is RelatedAction.ProductAction -> {
                // first throws NoSuchElementException if no tracking item has an id equal to the
                // card's productId.
                val productActionItem = relatedProductsData.first { productActionItem ->
                    productActionItem.id.toLong() == model.item.productId
                }
                val productEvent = ProductClickTracker(productActionItem, null, null)
                analytics.showState(productEvent)

                val bundle = BundleFactory.create("productId" to model.item.productId,
                    "productIsTyre" to model.item.isTyre)
                navigator.navigate("de.lanvivex.product.ui.fragment.product.ProductInsideFragment", bundle)
            }
            is RelatedAction.BasketAction -> {
                when (model.item.basketState) {
                    BasketButtonState.DEFAULT -> {
                        // The position comes from the articles in the saved model and is found by
                        // equality there. If indexOf returns -1, updateBasketButton changes no
                        // card.
                        val modelPosition = relatedUiModel.articles.indexOf(model.item)
                        updateBasketButton(BasketButtonState.LOADING, modelPosition)
                        // The cart request runs on the IO dispatcher. The button shows LOADING
                        // until the result switches it to IN_CART on success or back to DEFAULT on
                        // failure, and a message is emitted either way.
                        launchWithErrorLogging(dispatchers.io()) {
                            cartInteractor.loadProductById(model.item.productId, model.item.qty)
                                .onSuccess {
                                    trackCartAdd(model)
                                    updateBasketButton(BasketButtonState.IN_CART, modelPosition)
                                    stateImpl.message.emit(resources.successMessage)
                                }.onFailure {
                                    updateBasketButton(BasketButtonState.DEFAULT, modelPosition)
                                    // The failure's own text is preferred, and the generic error
                                    // message is used only when it has none.
                                    stateImpl.message.emit(it.message ?: resources.errorMessage)
                                }
                        }
                    }
                    BasketButtonState.IN_CART -> {
                        navigator.navigate("de.lanvivex.cart.ui.fragment.cart.CartFragment", BundleFactory.empty())
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
            is RelatedAction.LinkAction -> {
                // Any link kind other than internal or external throws inside the launched block,
                // so no navigation happens.
                launchWithErrorLogging(dispatchers.main()) {
                    when (val link = LinkResolver().resolveLink(model.item)) {
                        is LinkResolver.ResolvedLink.InternalLink -> {
                            navigator.navigate(
                                "de.lanvivex.aboutpage.fragment.info.InfoPageFragment",
                                BundleFactory.create("page" to link.targetNumber)
                            )
                        }
                        is LinkResolver.ResolvedLink.ExternalLink -> {
                            navigator.navigate("browser", BundleFactory.create("url" to link.url))
                        }
                        else -> throw IllegalStateException("Undefined link")
                    }
                }
            }
        }
    }

    fun onPopupClosed() {
        analytics.showState(RelatedPopupCloseEvent())
    }

    private fun trackCartAdd(model: RelatedAction.BasketAction) {
        // This uses the same id match as the product click, so it throws if no tracking item
        // matches.
        val addActionItem = relatedProductsData.first { it.id.toLong() == model.item.productId }
        val addAction = CartAddAction(addActionItem, fromBlock = addActionItem.fromBlock)
        analytics.showState(CartAddTracker(addAction))
    }

    fun trackImpressions(itemIds: List<Long>) {
        // For example, ids [5, 9] with tracking items 5, 7 and 9 keep items 5 and 9 in their
        // original order.
        val items = relatedProductsData.filter { itemIds.contains(it.id.toLong()) }
        // The main product ids are taken from the first matched item only, and they are null when
        // no id matches.
        val mainProductIds = items.firstOrNull()?.mainProductIds
        val impressionAction = PopupRelatedAction(mainProductIds, items)
        analytics.showState(ProductImpressionTracker(impressionAction))
    }

    fun trackViewItemList() {
        analytics.showState(ViewItemListEvent(products = relatedProductsData))
    }

    private fun updateBasketButton(buttonState: BasketButtonState, position: Int) {
        // The list is rebuilt and only the card at position is copied with the new state. For
        // position 1 of three cards, cards 0 and 2 stay the same instances.
        stateImpl.articles.update { current ->
            current.mapIndexed { index, relatedMinicardUIModel ->
                if (index == position) {
                    relatedMinicardUIModel.copy(basketState = buttonState)
                } else {
                    relatedMinicardUIModel
                }
            }
        }
    }
}
