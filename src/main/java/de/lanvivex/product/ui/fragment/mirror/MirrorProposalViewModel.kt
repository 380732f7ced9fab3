/*
 * Backs a screen offering one mirrored product proposal: onStart fills the title, subtitle and
 * mapped content from the saved proposal, and addToCart loads the product off the main thread.
 * Results reach the UI only through the flows of a single MirrorUiStateImpl: loading for progress,
 * events for one-off error texts, and destinations forwarded from the navigator. The navigator
 * also closes the screen on success.
 */
package de.lanvivex.product.ui.fragment.mirror

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.product.repo.RelatedCartViewModel
import dispatchers.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import de.lanvivex.product.mapper.ProductUIProposalMapper
import de.lanvivex.product.models.MirrorProductUI
import io.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ui.labels.ErrorTextSource
import app.product.listener.ProductListener
import app.navigation4.Navigator

@HiltViewModel
class MirrorProposalViewModel @Inject constructor(
    dispatcher: DispatcherProvider,
    savedState: SavedStateHandle,
    private val tracker: ProductListener,
    private val cartInteractor: RelatedCartViewModel,
    private val navigator: Navigator,
    private val resource: ErrorTextSource,
    private val mapper: ProductUIProposalMapper
) : BaseViewModel(dispatcher, tracker, savedState) {

    val proposal: MirrorProductUI by savedKeyProperty("MIRROR_PROPOSAL")
    /**
     * Both ids default to 0 when the argument is absent and are used only by the product-count
     * tracking call in addToCart.
     */
    private val subcategoryId: Int by savedStateProperty("ARG_SUBCATEGORY_ID", 0)
    private val categoryId: Int by savedStateProperty("ARG_CATEGORY_ID", 0)

    /**
     * uiState is assigned from this during construction, so the lazy block runs as soon as the
     * view model is created.
     */
    val lazyUiState: MirrorUiStateImpl by lazy { MirrorUiStateImpl() }
    val uiState: MirrorUiState = lazyUiState

    /**
     * loading turns true before the request starts and both result branches reset it, so it stays
     * true only while the call is in flight.
     */
    fun addToCart() {
        lazyUiState.loading.value = true

        viewModelScope.launch(dispatchers.io()) {
            cartInteractor.loadProductById(proposal.product.id, proposal.product.minQty)
                .onSuccess {
                    tracker.onProductCountChanged(
                        proposal.product,
                        categoryId,
                        subcategoryId
                    )
                    with(lazyUiState) {
                        loading.value = false
                        navigator.close()
                    }
                }
                .onFailure { error ->
                    lazyUiState.loading.value = false
                    // Falls back to a generic error text when the failure carries no message
                    lazyUiState.events.tryEmit(value = error.message ?: resource.defaultErrorMessage())
                }
        }
    }

    fun openProductInside() {
        viewModelScope.launch(dispatchers.main()) {
            navigator.navigate(
                alias = "de.lanvivex.product.ui.fragment.product.ProductInsideFragment",
                bundle = bundleOf(
                    "productId" to proposal.product.id,
                    "keyword" to proposal.product.number,
                    "productIsTyre" to proposal.product.isTyre
                )
            )
        }
    }

    fun trackProduct() {
        tracker.onProductClicked(proposal.product)
    }

    override fun onStart() {
        super.onStart()

        // Content is set in a coroutine on the main dispatcher, while title, subtitle and loading
        // are set directly below, so content may arrive after them.
        viewModelScope.launch(dispatchers.main()) {
            lazyUiState.content.value = proposal.product.let(mapper::toProposal)
        }

        with(lazyUiState) {
            title.value = proposal.title
            subtitle.value = proposal.subtitle
            loading.value = false
        }
    }

    interface MirrorUiState {
        val destinations: SharedFlow<Any>

        val events: SharedFlow<String>

        val loading: StateFlow<Boolean?>

        val subtitle: StateFlow<String?>

        val content: StateFlow<Any?>

        val title: StateFlow<String?>
    }

    inner class MirrorUiStateImpl : MirrorUiState {

        override val title = MutableStateFlow<String?>(null)

        override val content = MutableStateFlow<Any?>(null)

        override val subtitle: MutableStateFlow<String?> = MutableStateFlow(null)

        override val loading: MutableStateFlow<Boolean?> = MutableStateFlow(null)

        /**
         * Forwards the navigator's own flow; the class is inner because it reads navigator from
         * the view model.
         */
        override val destinations: SharedFlow<Any> = navigator.destinations

        /**
         * tryEmit never suspends: one extra buffer slot holds a single error text for a slow
         * collector, and with no collector the text is dropped.
         */
        override val events: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 1)
    }

}
