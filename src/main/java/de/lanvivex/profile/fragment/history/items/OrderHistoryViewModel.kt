/*
 * The view model behind the item list of one order package: it turns ItemAction events into
 * coroutines that load the items, toggle or bulk-add wishlist entries, navigate to a review or to
 * product details, and record tracking events. Results go into MutableListState, exposed read-only
 * as state, which holds the items and the loading, empty, add-all and wishlist flags; short text
 * for the user goes out through snackbarMessages. The order id, package logistic id and optional
 * tracking number are read from the SavedStateHandle. LoadItemsForPackage has to be dispatched
 * first, because it sets project, whose currency the later steps read.
 */
package de.lanvivex.profile.fragment.history.items

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dispatchers.DispatcherProvider
import de.lanvivex.domain.project.data.ProjectEntityUI
import de.lanvivex.profile.fragment.history.items.ItemAction.AddAllToWishlist
import de.lanvivex.profile.fragment.history.items.ItemAction.LoadItemsForPackage
import de.lanvivex.profile.fragment.history.items.ItemAction.ProductNavigationAction
import de.lanvivex.profile.fragment.history.items.ItemAction.ProductNavigationAction.LeaveAReview
import de.lanvivex.profile.fragment.history.items.ItemAction.ProductNavigationAction.ToProductDetails
import de.lanvivex.profile.fragment.history.items.ItemAction.ToggleWishlist
import de.lanvivex.profile.fragment.history.items.ItemAction.TrackImpression
import app.wishlist3.WishlistRepository3
import io.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.review.navigation.ReviewNavigator
import wishlist.ResourceProvider
import app.orders.list.ListViewModel
import app.orders.list.MutableListState
import profile.tracking.OrderHistoryTracker
import orderhistory.reorder.ReorderRepositoryImpl
import app.orderitems.OrderProductItem

internal class OrderHistoryViewModel(
    private val orderHistoryInteractor: ReorderRepositoryImpl,
    private val wishlistInteractor: WishlistRepository3,
    private val navigator: ReviewNavigator,
    private val eventTracker: OrderHistoryTracker,
    private val resourceProvider: ResourceProvider,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider, eventTracker, savedStateHandle) {
    /**
     * Assigned only in the LoadItemsForPackage branch; reading it earlier, as item mapping,
     * toggling and impression tracking do, throws UninitializedPropertyAccessException.
     */
    private lateinit var project: ProjectEntityUI
    private val orderId: String by savedKeyProperty("order_id")

    val packageLogisticId: String by savedKeyProperty("package_logistic_id")

    val trackingNumber: String? by savedStringProperty("tracking_number")

    /**
     * There is no replay, so messages emitted while nothing collects are dropped; the one-slot
     * buffer lets emit return at once for a single message a collector has not taken yet.
     */
    private val mutableSnackbarMessages = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val snackbarMessages: SharedFlow<String> = mutableSnackbarMessages
    val destinations = navigator.destinations

    private val mutableState = MutableListState()
    val state: ListViewModel = mutableState

    companion object {}

    /**
     * Bulk-adds every item currently in state by product id; isLoading was already set true by
     * dispatch and is cleared at the end whatever the outcome.
     */
    private suspend fun loadWishlistItems() {
        val items = state.items().value
        val itemIds = items.map { it.product.id }
        wishlistInteractor.addAllToWishlist(articleIds = itemIds)
            .onSuccess {
                // Each item is tracked with its own currency and its position in the list, e.g.
                // the third item with index 2.
                items.forEachIndexed { index, item ->
                    eventTracker.trackWishlistAdded(item.product, item.currency, index)
                }
                mutableSnackbarMessages.emit(resourceProvider.getWishlistAddedMessage())
                // Every item is shown as in the wishlist once the request succeeds
                val newWishlistState = items.map { it.copy(product = it.product.copy(isInWishlist = true)) }

                mutableState.items().emit(newWishlistState)
                // False because no item is left outside the wishlist; elsewhere this flag is the
                // negation of fetchWishlistStatuses.
                mutableState.hasWishlistItems().emit(false)
            }
            .onFailure {
                mutableSnackbarMessages.emit(it.message ?: "Unknown error")
            }

        mutableState.isLoading().emit(false)
    }

    /**
     * True only when the repository reports that every id in the current state is in the wishlist,
     * so it must run after the items have been emitted.
     */
    private suspend fun fetchWishlistStatuses(): Boolean {
        val items = state.items().value
        val itemIds = items.map { it.product.id }
        return wishlistInteractor.areAllInWishlist(productIds = itemIds)
    }

    private suspend fun handleItemEvent(event: ProductNavigationAction) {
        when (event) {
            is LeaveAReview -> {
                // The review click is tracked before the navigation event is emitted.
                eventTracker.trackReviewClick(event.itemId)
                navigator.emitLeaveReview(event.itemId)
            }
            is ToProductDetails -> navigator.emitNavigateToDetails(
                event.articleId,
                event.isTyre
            )
        }
    }

    /**
     * On success, each item is mapped with the project currency, and hasWishlistItems is computed
     * last because fetchWishlistStatuses reads the items just emitted; on failure the list is
     * marked empty and the error text is shown.
     */
    private suspend fun loadOrderItemsInternal() {
        mutableState.isLoading().emit(true)
        orderHistoryInteractor.loadArticlesInOrder(
            orderId = orderId,
            packageLogisticId = packageLogisticId,
            trackingNumber = trackingNumber
        )
            .fold(
                onSuccess = {
                    mutableState.items().emit(it.items.map { item -> OrderProductItem(item, project.currency) })
                    mutableState.isEmpty().emit(it.items.isEmpty())
                    mutableState.addAllAvailable().emit(it.isAddAllToWishlistAvailable)
                    mutableState.hasWishlistItems().emit(fetchWishlistStatuses().not())
                    mutableState.isLoading().emit(false)
                },
                onFailure = {
                    mutableState.isEmpty().emit(true)
                    mutableSnackbarMessages.emit(it.message ?: "Unknown error")
                    mutableState.isLoading().emit(false)
                })
    }

    /**
     * The flag is flipped before the request, while the add-or-remove choice uses event.product,
     * which still holds the old flag. Example: an item not in the wishlist is shown as added at
     * once and addToWishlist is called; if that fails, the message is shown and the final
     * onFailure flips the flag back.
     */
    private suspend fun toggleWishlistItem(event: ToggleWishlist) {
        val itemId = event.product.id
        updateWishlistFlag(itemId)

        val result = if (event.product.isInWishlist.not()) {
            wishlistInteractor.addToWishlist(articleId = itemId)
        } else {
            wishlistInteractor.removeFromWishlist(articleId = itemId)
        }

        // Both onFailure handlers run on failure, first the snackbar and then the revert.
        result.onFailure { mutableSnackbarMessages.emit(it.message ?: "Error") }
                .onSuccess {
                    if (event.product.isInWishlist.not()) {
                        eventTracker.trackWishlistAdded(event.product, project.currency, event.position)
                        mutableSnackbarMessages.emit(resourceProvider.getWishlistAddedMessage())
                    } else {
                        eventTracker.trackWishlistRemoved(event.product, project.currency, event.position)
                        mutableSnackbarMessages.emit(resourceProvider.getWishlistRemovedMessage())
                    }
                }
                .onFailure { updateWishlistFlag(itemId) }

        // Recomputed after either outcome so the add-all state follows the real wishlist.
        mutableState.hasWishlistItems().emit(fetchWishlistStatuses().not())
    }

    /**
     * Inverts isInWishlist on every item whose product id matches and leaves all other items as
     * they are.
     */
    private suspend fun updateWishlistFlag(itemId: Long) {
        val items = state.items().value
        val updatedItems = items.map {
            it.copy(product = if (it.product.id == itemId) it.product.copy(isInWishlist = !it.product.isInWishlist) else it.product)
        }
        mutableState.items().emit(updatedItems)
    }

    /**
     * Each event starts its own coroutine, so events dispatched close together may finish in any
     * order.
     */
    fun dispatch(event: ItemAction) {
        when (event) {
            is LoadItemsForPackage -> {
                launchWithErrorLogging(dispatcher = dispatchers.main()) {
                    project = orderHistoryInteractor.loadWishlist()
                    loadOrderItemsInternal()
                }
            }
            is ProductNavigationAction -> {
                launchWithErrorLogging(dispatcher = dispatchers.main()) {
                    handleItemEvent(event)
                }
            }
            AddAllToWishlist -> {
                // Loading is switched on in a separate coroutine, and loadWishlistItems switches
                // it off once the request has finished.
                viewModelScope.launch { mutableState.isLoading().emit(true) }
                launchWithErrorLogging(dispatcher = dispatchers.main()) {
                    loadWishlistItems()
                }
            }
            is ToggleWishlist -> {
                launchWithErrorLogging(dispatcher = dispatchers.main()) {
                    toggleWishlistItem(event)
                }
            }
            is TrackImpression -> {
                launchWithErrorLogging(dispatcher = dispatchers.main()) {
                    // Impression tracking runs on the io dispatcher, and project must already be
                    // set.
                    withContext(dispatchers.io()) {
                        eventTracker.trackImpressions(event.productWithIndexList, project.currency)
                    }
                }
            }
        }
    }
}
