/*
 * Shows one alternative tyre proposal next to the product already in the cart, and lets the user
 * open the alternative, replace the cart item with it, or pass an add-to-cart to the tracker.
 * Every input comes from saved state: the proposal, plus the original product's id, quantity,
 * title and price. onStart fills the title and subtitle directly and sets the content and
 * comparison table from a coroutine on the main dispatcher. replaceProduct swaps the cart item on
 * the io dispatcher, then either navigates back or emits an error text through the events flow.
 */
package de.lanvivex.product.ui.fragment.alternative.tyre

import de.lanvivex.domain.system.data.AnnotatedStringUI
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.product.repo.RelatedCartViewModel
import app.comparison.table.TableUI
import de.lanvivex.product.mapper.ProductUIProposalMapper
import de.lanvivex.product.models.AlternativeTyreUI
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.navigation4.Navigator
import ui.labels.FallbackErrorMessageSource
import app.product4.ProductView
import io.BaseViewModel

class AlternativeTyreViewModel(
    dispatcher: DispatcherProvider,
    savedState: SavedStateHandle,
    private val tracker: ProductView,
    private val cartInteractor: RelatedCartViewModel,
    private val navigator: Navigator,
    private val resource: FallbackErrorMessageSource,
    private val proposalMapper: ProductUIProposalMapper,
) : BaseViewModel(dispatcher, tracker, savedState) {

    private val proposal: AlternativeTyreUI by savedKeyProperty("ALTERNATIVE_TYRES_PROPOSAL")

    private val originalProductId: Long by savedKeyProperty("ALTERNATIVE_TYRES_ORIGINAL_PRODUCT_ID")
    private val originalProductQty: Int by savedKeyProperty("ALTERNATIVE_TYRES_ORIGINAL_PRODUCT_QTY")
    private val originalProductTitle: String by savedKeyProperty("ALTERNATIVE_TYRES_ORIGINAL_PRODUCT_TITLE")
    private val originalProductPriceCurrentSymbol: String by savedKeyProperty(
        "ALTERNATIVE_TYRES_ORIGINAL_PRODUCT_PRICE_CURRENT_SYMBOL"
    )
    /**
     * Both category ids fall back to 0 when the argument is absent, and they are used only for the
     * tracking call after a successful replacement.
     */
    private val categoryId: Int by savedStateProperty("ARG_CATEGORY_ID", 0)
    private val subcategoryId: Int by savedStateProperty("ARG_SUBCATEGORY_ID", 0)

    fun openProductDetails() {
        tracker.showEmptyState()
        viewModelScope.launch(dispatchers.main()) {
            val bundle = bundleOf(
                "ALTERNATIVE_ORIG_PROD" to originalProductId,
                "productId" to proposal.alternative.id,
                "productIsTyre" to proposal.alternative.isTyre,
                "keyword" to proposal.alternative.genericArticle
            )
            // The destination is named by a class-name string, so renaming that fragment breaks
            // this call without a compile error.
            navigator.navigate("de.lanvivex.product.ui.fragment.product.ProductInsideFragment", bundle)
        }
    }

    interface AlternativeTyreState {
        val loading: StateFlow<Boolean?>
        val events: SharedFlow<String>
        val title: StateFlow<String?>
        val subtitle: StateFlow<AnnotatedStringUI?>
        val content: StateFlow<Any?>
        val details: StateFlow<TableUI?>
        val destinations: SharedFlow<Any?>
    }

    inner class AlternativeTyreStateImpl : AlternativeTyreState {
        override val title = MutableStateFlow<String?>(null)
        override val subtitle = MutableStateFlow<AnnotatedStringUI?>(null)
        override val details = MutableStateFlow<TableUI?>(null)
        override val loading = MutableStateFlow<Boolean?>(null)
        // One extra buffer slot so tryEmit does not drop a message while a collector is busy
        override val events = MutableSharedFlow<String>(extraBufferCapacity = 1)
        override val content = MutableStateFlow<Any?>(null)
        /**
         * This reuses the navigator's own flow instead of creating one, so viewState.destinations
         * shows whatever the navigator emits.
         */
        override val destinations = navigator.destinations
    }

    /**
     * Lazy because the inner class reads navigator, and one instance must back both uiState and
     * viewState.
     */
    val uiState: AlternativeTyreStateImpl by lazy {
        AlternativeTyreStateImpl()
    }
    /**
     * Read-only view of the same flows; uiState itself stays public and mutable.
     */
    val viewState: AlternativeTyreState = uiState

    fun replaceProduct() {
        // Set before launching so progress shows at once; each outcome below clears it again.
        uiState.loading.value = true
        viewModelScope.launch(dispatchers.io()) {
            // The original quantity carries over, e.g. 4 of product 10 become 4 of the
            // alternative.
            cartInteractor.changeCartItemQuantity(
                originalProductId,
                proposal.alternative.id,
                originalProductQty,
            ).onSuccess {
                // Tracking runs first; only then does the second onSuccess clear loading and leave
                // the screen.
                tracker.showProductImage(proposal.alternative, categoryId, subcategoryId)
            }
                .onSuccess {
                    uiState.loading.value = false
                    navigator.navigateBack()
                }
                .onFailure { error ->
                    uiState.loading.value = false
                    // A null error message falls back to the default text; tryEmit drops the text
                    // if the single buffer slot is still full.
                    error.message?.let { message ->
                        uiState.events.tryEmit(message)
                    } ?: let {
                        uiState.events.tryEmit(resource.defaultErrorMessage())
                    }
                }
        }
    }

    fun addToCart() {
        tracker.showProduct(proposal.alternative)
    }

    override fun onStart() {
        super.onStart()
        viewModelScope.launch(dispatchers.main()) {
            // The mapped content and table may be set after the title, subtitle and loading lines
            // below, which run without waiting for this coroutine.
            uiState.content.value = proposalMapper.toProposalDetails(
                proposal.alternative
            )

            // The original product fills the first column and the alternative the second; a
            // missing alternative title or price becomes an empty string.
            uiState.details.value = TableUI(
                firstHeader = originalProductTitle,
                secondHeader = proposal.alternative.title.orEmpty(),
                rows = proposal.comparisonTableRows,
                firstPrice = originalProductPriceCurrentSymbol,
                secondPrice = proposal.alternative.priceCurrentSymbol.orEmpty()
            )
        }
        uiState.title.value = proposal.title
        uiState.subtitle.value = proposal.subtitle
        uiState.loading.value = false
    }
}
