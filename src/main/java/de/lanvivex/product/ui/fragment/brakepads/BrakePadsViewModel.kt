/*
 * Shows one recommended brake pad product taken from saved state, exposes its display state as
 * read-only flows, and lets the user add it to the cart or open its details. onStart fills the
 * title, subtitle and the add-button label and icon synchronously, while the proposal content is
 * mapped on a computation dispatcher and may arrive later. addToCart calls the cart interactor on
 * the io dispatcher. On success it tracks the add, switches the button to its added look and
 * navigates to the cart; on failure it emits a message on the one-shot events flow.
 */
package de.lanvivex.product.ui.fragment.brakepads

import de.lanvivex.domain.system.data.AnnotatedStringUI
import actions.ProductActionsTracker
import android.graphics.drawable.Drawable
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.product.repo.RelatedCartViewModel
import dispatchers.DispatcherProvider
import de.lanvivex.product.mapper.ProductUIProposalMapper
import de.lanvivex.product.models.BrakePadsProductUI
import app.navigation4.Navigator
import io.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ui.labels.CartButtonSource

class BrakePadsViewModel(
    dispatcher: DispatcherProvider,
    savedState: SavedStateHandle,
    private val tracker: ProductActionsTracker,
    private val cartInteractor: RelatedCartViewModel,
    private val navigator: Navigator,
    private val resource: CartButtonSource,
    private val proposalMapper: ProductUIProposalMapper,
) : BaseViewModel(dispatcher, tracker, savedState) {

    /**
     * The product model is read from saved state under this key; both ids below pass 0 as the
     * default for a missing argument.
     */
    private val model: BrakePadsProductUI by savedKeyProperty("brake_pads_recommendation_product")
    private val categoryId: Int by savedStateProperty("ARG_CATEGORY_ID", 0)
    private val subcategoryId: Int by savedStateProperty("ARG_SUBCATEGORY_ID", 0)

    /**
     * Views only see this holder through state, typed as the read-only ViewState, so only this
     * class can write the flows.
     */
    private val stateHolder by lazy { MutableViewState() }
    val state: ViewState = stateHolder

    fun addToCart() {
        // Loading is raised before the coroutine starts so progress shows at once, and it is
        // cleared after the call returns whatever the result.
        stateHolder.loading.value = true
        viewModelScope.launch(dispatchers.io()) {
            val either = cartInteractor.addProductToCart(model.product)
            stateHolder.loading.value = false

            // Tracking, the added label and icon, and cart navigation happen only on success; a
            // failure leaves the button in its add state.
            if (either.isSuccess) {
                tracker.trackAddToCart(
                    product = model.product,
                    categoryId = categoryId,
                    subcategoryId = subcategoryId
                )

                stateHolder.actionLabel.value = resource.addedLabel()
                stateHolder.actionIcon.value = resource.addedIcon()
                stateHolder.cartAdded.value = true

                // Navigation follows the state updates, so the button already shows the added look
                // when the cart opens.
                navigator.navigate("de.lanvivex.cart.ui.fragment.cart.CartFragment")
            }

            // Falls back to a generic message when the error carries none
            either.exceptionOrNull()?.let { error ->
                error.message?.let(stateHolder.events::tryEmit)
                    ?: stateHolder.events.tryEmit(resource.errorMessage())
            }
        }
    }

    fun onProductClick() {
        tracker.trackProductClick(model.product.id)
    }

    fun showProductDetails() {
        tracker.trackProductDetails(
            productId = model.product.id,
            genericArticleId = model.product.genericArticleId,
            categoryId = categoryId
        )

        val bundle = bundleOf(
            "productId" to model.product.id,
            "keyword" to model.product.number,
            "productIsTyre" to model.product.isTyre
        )

        navigator.navigate("de.lanvivex.product.ui.fragment.product.ProductInsideFragment", bundle)
    }

    fun trackProductView() {
        tracker.trackView(model.product)
    }

    /**
     * Each state flow starts as null, meaning not yet set, until onStart or addToCart writes it.
     */
    interface ViewState {
        val loading: StateFlow<Boolean?>
        val events: SharedFlow<String>
        val content: StateFlow<Any?>
        val destinations: SharedFlow<Any?>
        val title: StateFlow<String?>
        val subtitle: StateFlow<AnnotatedStringUI?>
        val actionIcon: StateFlow<Drawable?>
        val actionLabel: StateFlow<String?>
        val cartAdded: StateFlow<Boolean?>
    }

    inner class MutableViewState : ViewState {
        override val content: MutableStateFlow<Any?> = MutableStateFlow(null)
        override val title: MutableStateFlow<String?> = MutableStateFlow(null)
        override val subtitle: MutableStateFlow<AnnotatedStringUI?> = MutableStateFlow(null)
        override val actionIcon: MutableStateFlow<Drawable?> = MutableStateFlow(null)
        override val actionLabel: MutableStateFlow<String?> = MutableStateFlow(null)
        override val cartAdded: MutableStateFlow<Boolean?> = MutableStateFlow(null)
        /**
         * With no replay and a one-slot buffer, tryEmit holds one pending message while a
         * collector is busy; another message arriving then is dropped, and messages sent with no
         * collector are lost.
         */
        override val events: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 1)
        /**
         * Destinations are not owned here; they pass the navigator's own flow straight through.
         */
        override val destinations: SharedFlow<Any?> = navigator.destinations
        override val loading: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    }

    /**
     * Every start resets the button to the add state and clears cartAdded, so an added state from
     * an earlier start is not kept.
     */
    override fun onStart() {
        super.onStart()

        viewModelScope.launch(dispatchers.computation()) {
            stateHolder.content.value = proposalMapper.toProposal(model.product)
        }

        stateHolder.title.value = model.title
        stateHolder.subtitle.value = model.subtitle
        stateHolder.actionIcon.value = resource.addIcon()
        stateHolder.actionLabel.value = resource.addLabel()
        stateHolder.cartAdded.value = false
        stateHolder.loading.value = false
    }
}
