/*
 * Backs a screen that offers an alternative product for a cart item. The proposal, the original
 * cart item id and quantity, and the category ids come from saved state. Title, subtitle, loading
 * flag, messages, mapped content and navigator destinations are exposed as flows. onStart fills
 * these flows, replaceProduct swaps the cart item and navigates back on success, and
 * openProductFragment opens the proposed product's detail screen.
 */
package de.lanvivex.product.ui.fragment.alternative

import de.lanvivex.domain.system.data.AnnotatedStringUI
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import app.product.repo.RelatedCartViewModel
import dispatchers.DispatcherProvider
import de.lanvivex.product.mapper.ProductUIProposalMapper
import de.lanvivex.product.models.AlternativeProductUI
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import app.navigation4.Navigator
import ui.labels.ErrorMessageSource
import product.tracking.ProductTracking
import io.BaseViewModel

class AlternativeProductViewModel(
    dispatcher: DispatcherProvider,
    savedState: SavedStateHandle,
    private val tracker: ProductTracking,
    private val cartInteractor: RelatedCartViewModel,
    private val navigator: Navigator,
    private val resource: ErrorMessageSource,
    private val mapper: ProductUIProposalMapper,
) : BaseViewModel(dispatcher, tracker, savedState) {

    val proposal: AlternativeProductUI by savedKeyProperty("ALTERNATIVE_PROPOSAL")

    val originalProductId: Long by savedKeyProperty("ALTERNATIVE_ORIGINAL_PRODUCT_ID")
    val originalProductQty: Int by savedKeyProperty("ALTERNATIVE_ORIGINAL_PRODUCT_QTY")

    /**
     * Both fall back to 0 when the argument is absent, and they are only passed on to
     * recommendation tracking.
     */
    val subcategoryId: Int by savedStateProperty("ARG_SUBCATEGORY", 0)
    private val categoryId: Int by savedStateProperty("ARG_CATEGORY_ID", 0)

    interface ViewState {
        val title: StateFlow<String?>
        val subtitle2: StateFlow<AnnotatedStringUI?>
        val loading: StateFlow<Boolean?>
        val messages: SharedFlow<String>
        val content: StateFlow<Any?>
        val destinations: SharedFlow<*>
    }

    inner class ViewStateImpl : ViewState {
        override val title: MutableStateFlow<String?> = MutableStateFlow(null)
        override val subtitle2: MutableStateFlow<AnnotatedStringUI?> = MutableStateFlow(null)

        override val loading: MutableStateFlow<Boolean?> = MutableStateFlow(null)
        /**
         * There is no replay, so messages emitted while nothing collects are lost. The one-slot
         * buffer lets tryEmit hand a message to a slow collector without suspending.
         */
        override val messages: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 1)

        override val content: MutableStateFlow<Any?> = MutableStateFlow(null)

        override val destinations: SharedFlow<*> = navigator.destinations
    }

    val viewState: ViewStateImpl by lazy { ViewStateImpl() }
    /**
     * Hands out the same instance under the read-only interface, so observers cannot set values.
     * Reading viewState here creates it during construction.
     */
    val state: ViewState = viewState

    fun openProductFragment() {
        launchWithErrorLogging(dispatchers.main()) {
            val args: Bundle = bundleOf(
                "ALTERNATIVE_ORIG_PROD" to originalProductId,
                "productId" to proposal.product.id,
                "productIsTyre" to proposal.product.isTyre,
                "keyword" to proposal.product.number
            )
            // ALTERNATIVE_ORIG_PROD carries the original cart item id, so the detail screen can
            // relate the proposal to it.
            navigator.navigate("de.lanvivex.product.ui.fragment.product.ProductInsideFragment", args)
        }
    }

    fun replaceProduct() {
        viewState.loading.value = true
        launchWithErrorLogging(dispatchers.io()) {
            // Keeps the cart item named by originalProductId and its quantity, but points it at
            // the proposed product.
            cartInteractor.changeCartItemQuantity(
                cartItemId = originalProductId,
                productId = proposal.product.id,
                quantity = originalProductQty
            ).onSuccess { replacedProduct ->
                tracker.trackRecommendationClick(proposal.product, categoryId, subcategoryId)
                // Loading is cleared before navigating back, so the flag is never left true on
                // success.
                viewState.loading.value = false
                navigator.navigateBack()
            }.onFailure {
                viewState.loading.value = false
                // Falls back to the default error text when the failure has no message, so a
                // failure always yields a message.
                it.message?.let { message ->
                    viewState.messages.tryEmit(message)
                } ?: viewState.messages.tryEmit(resource.defaultErrorMessage())
            }
        }
    }

    fun trackProposal() {
        tracker.trackProduct(proposal.product)
    }

    override fun onStart() {
        super.onStart()

        // Mapping runs in a coroutine, so content may arrive after the title, subtitle and loading
        // flag set synchronously below.
        launchWithErrorLogging(dispatchers.main()) {
            val content: Any? = mapper.toProposal(proposal.product)
            viewState.content.value = content
        }

        viewState.title.value = proposal.title
        viewState.subtitle2.value = proposal.subtitle
        // Replaces the initial null, so observers see a definite not-loading state once the screen
        // starts.
        viewState.loading.value = false
    }
}
