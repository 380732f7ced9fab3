/*
 * Drives a product description screen's quantity stepper and its add-to-basket button, with every
 * visible value held in six state flows that the UI reads through a read-only interface. onCreate
 * loads the product's quantity rules from saved state, and onStart then asks the basket whether
 * the product is already in it, which decides the button state and the count. Taps on plus and
 * minus change the count locally, and they write it to the cart only while the button shows
 * IN_CART. Cart writes switch the button to LOADING until the result arrives, and one-off texts go
 * out on messageFlow.
 */
package de.lanvivex.product.ui.fragment.description

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.batch.TimedStage
import io.BaseViewModel
import dispatchers.DispatcherProvider
import app.navigation4.Navigator
import de.lanvivex.ui.component.button.BasketButton.BasketButtonState as SaleInfo
import app.usecase.BasketDataSource
import de.lanvivex.domain.cart.data.result.UpdateCartResult
import de.lanvivex.product.data.models.ProductDescriptionDataModel
import de.lanvivex.product.data.models.ProductDescriptionUIModel
import de.lanvivex.product.mapper.ProductDescriptionModelProductActionItemMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import org.mapstruct.factory.Mappers
import productdescription.ProductDescriptionDataState
import tracking2.Tracker
import ui.labels.BasketAddMessageSource

class ProductDescriptionViewModel(
    private val descriptionInteractor: BasketDataSource,
    private val navigator: Navigator,
    private val resources: BasketAddMessageSource,
    private val tracker: Tracker,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(dispatcherProvider, tracker, savedStateHandle) {

    private val dataModel: ProductDescriptionDataModel by savedKeyProperty<ProductDescriptionDataModel>("description_data_info")
    private val uiModel: ProductDescriptionUIModel by savedKeyProperty<ProductDescriptionUIModel>("description_ui_info")
    /**
     * Built on first use without locking, so it is meant for one thread.
     */
    private val mapper: ProductDescriptionModelProductActionItemMapper by lazy(LazyThreadSafetyMode.NONE) {
        Mappers.getMapper(ProductDescriptionModelProductActionItemMapper::class.java)
    }
    /**
     * Falls back to 0 when no category was saved, and is only passed on to the notify dialog.
     */
    private val categoryId by savedStateProperty<Int>("ARG_CATEGORY_ID", 0)
    /**
     * Holds min, step and default quantity plus the generic id; bindState replaces it with a copy
     * carrying the product's values.
     */
    private var quantityCalculator = ProductDescriptionDataState()
    private val state: DescriptionStateHolder by lazy { DescriptionStateHolder() }
    val stateSource: DescriptionStateSource = state

    /**
     * The one buffer slot lets emit return without waiting for a slow collector; with no collector
     * at all, a message is lost.
     */
    private val messages = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val messageFlow: Flow<String> = messages
    val destinations = navigator.destinations

    private val scope by lazy { createScope(dispatcherProvider) }

    /**
     * The count is raised before it is checked. With count 4, step 2 and max 6, the count becomes
     * 6, plus turns off and the cart is synced. Minus is always re-enabled.
     */
    fun incrementCount() {
        val incremented = state.count.value.plus(quantityCalculator.stepQty)
        state.count.value = incremented
        updateButtonState(
            plusEnabled = state.count.value < dataModel.maxQty,
            minusEnabled = true
        )
        if (state.count.value <= dataModel.maxQty) {
            updateBasketIfInCart()
        }
    }

    /**
     * With count 3, step 2 and min 2, a step gives 1, so the count is clamped to 2 and minus turns
     * off. Landing exactly on min also turns minus off.
     */
    fun decrementCount() {
        val decremented = state.count.value.minus(quantityCalculator.stepQty)
        updateButtonState(
            plusEnabled = true,
            minusEnabled = decremented > quantityCalculator.minQty,
            // Falls back to the minimum quantity once a step would drop too low
            count = if (decremented <= quantityCalculator.minQty) {
                quantityCalculator.minQty
            } else {
                decremented
            }
        )
        // Runs even when the count did not change because it was already at the minimum.
        updateBasketIfInCart()
    }

    fun onActionClicked() {
        when (state.buttonState.value) {
            // Only this product's id, its generic id and the category are handed to the notify
            // dialog.
            SaleInfo.IN_CART -> navigator.navigate("de.lanvivex.cart.ui.fragment.cart.CartFragment")
            SaleInfo.OUT_OF_STOCK -> {
                val bundle = Bundle()
                bundle.putLong("dialog_articleId", dataModel.productId)
                bundle.putInt("dialog_genericArticleId", quantityCalculator.genericId)
                bundle.putInt("dialog_categoryId", categoryId)
                navigator.navigate("de.lanvivex.product.ui.dialog.DialogNotify", bundle)
            }
            SaleInfo.DEFAULT -> {
                // The tracked action is built from the count at tap time, while updateCart reads
                // the count again inside the coroutine.
                val model = dataModel.copy(quantity = state.count.value)
                val action = mapper.toProductItemAction(model, 0)
                // LOADING is set before launching, so a second tap before the coroutine starts
                // no longer reaches DEFAULT.
                updateButtonState(buttonState = SaleInfo.LOADING)
                launchWithErrorLogging(dispatchers.io()) {
                    descriptionInteractor.updateCart(dataModel.productId, state.count.value)
                        .onSuccess {
                            tracker.track(action)
                            updateButtonState(buttonState = SaleInfo.IN_CART)
                            messages.emit(resources.successMessage())
                        }
                        .onFailure {
                            updateButtonState(buttonState = SaleInfo.DEFAULT)
                            emitErrorMessage(it)
                        }
                }
            }
            // Taps during a cart write are ignored, as is any tap before onStart has set a real
            // state, because the holder starts in LOADING.
            SaleInfo.LOADING -> Unit
        }
    }

    fun onBackClicked() = navigator.navigateBack()

    private suspend fun emitErrorMessage(error: Throwable) {
        // Uses the throwable's own text when it has one, and the default message otherwise.
        messages.emit(error.message ?: resources.defaultMessage())
    }

    private fun bindState(uiModel: ProductDescriptionUIModel, dataModel: ProductDescriptionDataModel) {
        // Sets loading to false and takes the content and count from the UI model, but leaves
        // buttonState at LOADING until onStart resolves it.
        updateButtonState(
            plusEnabled = uiModel.qty < dataModel.maxQty,
            minusEnabled = uiModel.qty > dataModel.minQty,
            loading = false,
            content = uiModel.content,
            count = uiModel.qty
        )
        // The stepper methods read these values, so they must be set before the first plus or
        // minus tap.
        quantityCalculator = quantityCalculator.copy(
            minQty = dataModel.minQty,
            stepQty = dataModel.stepQty,
            defaultQty = dataModel.defaultQty,
            genericId = dataModel.genericArticleId,
        )
    }

    private fun createScope(dispatcherProvider: DispatcherProvider): TimedStage {
        return TimedStage(dispatcherProvider).apply {
            // Whether a sync succeeds or fails, the button goes back to IN_CART, so a failed sync
            // leaves the local count shown.
            setOnResult {
                updateButtonState(buttonState = SaleInfo.IN_CART)
            }
            setOnFailure {
                updateButtonState(buttonState = SaleInfo.IN_CART)
                emitErrorMessage(it as Throwable)
            }
        }
    }

    /**
     * If the product is not in the cart, a count change stays local until the action button is
     * tapped.
     */
    private fun updateBasketIfInCart() {
        if (state.buttonState.value == SaleInfo.IN_CART) {
            updateButtonState(buttonState = SaleInfo.LOADING)
            launchWithErrorLogging(dispatchers.io()) {
                scope.setPrepare {
                    // The count is read when the stage runs, so it uses the latest value, not the
                    // one at the time of the tap.
                    descriptionInteractor.updateCart(dataModel.productId, state.count.value)
                }.run()
            }
        }
    }

    /**
     * Writes all six flows in a fixed order, one by one, so a collector may briefly see a mix of
     * old and new values.
     */
    private fun setButtonState(
        plusEnabled: Boolean,
        minusEnabled: Boolean,
        loading: Boolean,
        buttonState: SaleInfo,
        content: List<Any>,
        count: Int,
    ) {
        state.plusEnabled.value = plusEnabled
        state.minusEnabled.value = minusEnabled
        state.loading.value = loading
        state.buttonState.value = buttonState
        state.content.value = content
        state.count.value = count
    }

    /**
     * Each parameter defaults to its current value, so callers name only the fields they change.
     */
    private fun updateButtonState(
        plusEnabled: Boolean = state.plusEnabled.value,
        minusEnabled: Boolean = state.minusEnabled.value,
        loading: Boolean = state.loading.value,
        buttonState: SaleInfo = state.buttonState.value,
        content: List<Any> = state.content.value,
        count: Int = state.count.value,
    ) {
        setButtonState(
            plusEnabled, minusEnabled, loading, buttonState, content, count
        )
    }

    override fun onStart() {
        super.onStart()
        launchWithErrorLogging(dispatchers.io()) {
            val basketEntityDataModel = descriptionInteractor.loadArticleInCart(dataModel.productId)
                .firstOrNull()
            when(basketEntityDataModel) {
                null -> {
                    // An IN_CART state with no cart entry means the item left the cart, so the
                    // count goes back to defaultQty. Otherwise the user's count is kept.
                    val count = if (state.buttonState.value == SaleInfo.IN_CART) {
                        dataModel.defaultQty
                    } else state.count.value
                    val saleInfo = if (uiModel.isInStock) SaleInfo.DEFAULT else SaleInfo.OUT_OF_STOCK
                    updateButtonState(
                        plusEnabled = count < dataModel.maxQty,
                        minusEnabled = count > dataModel.minQty,
                        buttonState = saleInfo,
                        count = count
                    )
                }
                else -> {
                    // The cart's quantity wins over the local count. With qty 5 and max 5, plus
                    // turns off.
                    val qty = basketEntityDataModel.qty
                    updateButtonState(
                        plusEnabled = qty < dataModel.maxQty,
                        minusEnabled = qty > dataModel.minQty,
                        buttonState = SaleInfo.IN_CART,
                        count = qty
                    )
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Runs before onStart, so the stepper rules are in place before the cart lookup.
        bindState(uiModel, dataModel)
    }

    /**
     * Starts with loading on, LOADING and count 0 until bindState and onStart overwrite them.
     */
    inner class DescriptionStateHolder : DescriptionStateSource {

        override val plusEnabled = MutableStateFlow(true)
        override val minusEnabled = MutableStateFlow(true)
        override val loading = MutableStateFlow(true)
        override val buttonState = MutableStateFlow(SaleInfo.LOADING)
        override val content = MutableStateFlow<List<Any>>(emptyList())
        override val count = MutableStateFlow(0)
    }

    /**
     * A read-only view of the holder, exposed as stateSource, so only the view model can write.
     */
    interface DescriptionStateSource {

        val plusEnabled: StateFlow<Boolean>
        val minusEnabled: StateFlow<Boolean>
        val loading: StateFlow<Boolean>
        val buttonState: StateFlow<SaleInfo>
        val content: StateFlow<List<Any>>
        val count: StateFlow<Int>
    }
}
