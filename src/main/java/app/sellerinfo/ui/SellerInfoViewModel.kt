/*
 * Loads a seller's info pages and exposes loading, empty and model state, error messages and
 * navigation destinations to the UI. Every action goes through submit. LoadSellerInfo runs on the
 * IO dispatcher and fills both the page list and the mapped model. SelectPage, also raised by the
 * page selection callback, looks up a stored page by position and emits it to the navigator on
 * main. Because pages starts empty, SelectPage needs a successful load first.
 */
package app.sellerinfo.ui

import analyticstracking.ThresholdBindings
import androidx.lifecycle.SavedStateHandle
import app.data.mapping.MapperModule
import app.errors.TextProvider
import app.product.seller.SellerInfoLoader
import app.sellerinfo.action.SellerInfoAction
import seller.info.SellerInfoEvents
import app.state2.CallbackValueHolder
import app.state2.CompanyViewModel
import app.state2.CompanyViewModelItem
import app.state2.MutableCompanyViewModel
import dispatchers.DispatcherProvider
import de.lanvivex.domain.product.seller.data.SellerInfoModel
import de.lanvivex.domain.product.seller.data.model.SellerInfoPageModel
import de.lanvivex.product.ui.fragment.seller.mapper.SellerInfoModelToSellerInfoUiModelMapper
import io.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.mapstruct.factory.Mappers

class SellerInfoViewModel(
    private val sellerInfoInteractor: SellerInfoLoader,
    private val sellerInfoResourceProvider: TextProvider,
    private val navigator: SellerInfoEvents,
    tracker: ThresholdBindings,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider, tracker, savedStateHandle) {

    /**
     * The single extra buffer slot lets emit return without waiting for a slow collector. With no
     * replay, messages emitted while nobody collects are not kept.
     */
    private val _errorObservable = MutableSharedFlow<String>(extraBufferCapacity = 1)

    val errorObservable: Flow<String> = _errorObservable

    val destinationObservable = navigator.destinations

    private var pages = listOf<SellerInfoPageModel>()

    /**
     * Built on first use without locking. Only the MapStruct mapper is kept as the value.
     */
    private val mapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(SellerInfoModelToSellerInfoUiModelMapper::class.java)
    }

    private val _uiState = MutableCompanyViewModel()

    val uiState: CompanyViewModel = _uiState

    /**
     * Turns untyped position values from the UI into SelectPage actions. The value must be an Int,
     * or the cast throws.
     */
    private val pageSelectionCallback = CallbackValueHolder { position ->
        submit(SellerInfoAction.SelectPage(position as Int))
    }

    val pageSelectionListener: CompanyViewModelItem
        get() = pageSelectionCallback

    fun submit(action: SellerInfoAction) {
        when (action) {
            is SellerInfoAction.LoadSellerInfo -> launchWithErrorLogging(dispatchers.io()) {
                loadSellerInfo(action.sellerId)
            }
            is SellerInfoAction.SelectPage -> launchWithErrorLogging(dispatchers.main()) {
                // The position indexes the pages from the last successful load. For example,
                // position 2 with only two pages throws IndexOutOfBoundsException.
                navigator.emitSellerInfoPage(pages[action.position])
            }
        }
    }

    private suspend fun loadSellerInfo(sellerId: Int) {
        // Loading is set and any earlier empty flag is cleared before the request, so the UI does
        // not show both at once.
        _uiState.isLoading.value = true
        _uiState.isEmpty.value = false
        // On success the pages are kept for later selection and the mapped model is published. On
        // failure the view is marked empty, and the exception message is sent as an error, or the
        // provider's text when the message is null; the previous model is left in place.
        sellerInfoInteractor.loadSellerInfo(sellerId).fold(
            onSuccess = {
                val info = it as SellerInfoModel
                pages = info.pages
                _uiState.model.value = mapper.mapToUiModel(info)
            },
            onFailure = {
                _uiState.isEmpty.value = true
                _errorObservable.emit(it.message ?: sellerInfoResourceProvider.getText())
            }
        )
        // Runs after whichever branch ran, so loading is cleared once fold returns.
        _uiState.isLoading.value = false
    }

}
