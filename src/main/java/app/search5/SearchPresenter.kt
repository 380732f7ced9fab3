package app.search5

import app.basket.list2.BasketAction
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import app.resources3.StringIds
import app.tracking.events2.ViewItemListEvent
import app.ui.LinkResolver
import de.lanvivex.domain.autocomplete.data.abtest.AutocompleteType
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.cart.data.result.AddedCartResult
import de.lanvivex.domain.search.data.SearchResult
import de.lanvivex.product.mapper.ShortProductUiToProductItemActionMapper
import de.lanvivex.search.data.model.autocomplete.IAutocompleteUiModel
import de.lanvivex.search.mapper.ShortProductUiToPopularProductUiModelMapper
import de.lanvivex.ui.component.button.BasketButton
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import org.mapstruct.factory.Mappers

class SearchPresenter {

    private class RefreshAfterLoadLambda(private val presenter: SearchPresenter) {
        suspend fun invoke() {
            presenter.getSearchHistoryStorage().refreshHistory()
        }
    }

    private class DismissSearchLambda(private val presenter: SearchPresenter) {
        suspend fun invoke() {
            SearchScreenContract.clearSearch(presenter)
        }
    }

    private class ApplyTyreFilterLambda(
        private val presenter: SearchPresenter,
        private val items: List<IAutocompleteUiModel>,
    ) {
        suspend fun invoke() {
            // The flag is true if at least one item is of TYRE type, so an empty list gives false.
            presenter.setHasTyreSuggestions(items.any { it.autocompleteType == AutocompleteType.TYRE })
            presenter.getView()?.showProducts(items)
        }
    }

    private class HideAutocompleteLoadingLambda(private val presenter: SearchPresenter) {
        suspend fun invoke() {
            presenter.getView()?.hideKeyboard()
        }
    }

    private class ApplyTyreFilterForSearchLambda(
        private val presenter: SearchPresenter,
        private val items: List<IAutocompleteUiModel>,
    ) {
        suspend fun invoke() {
            presenter.setHasTyreSuggestions(items.any { it.autocompleteType == AutocompleteType.TYRE })
            presenter.getView()?.showProducts(items)
        }
    }

    private class HideSearchLoadingLambda(private val presenter: SearchPresenter) {
        suspend fun invoke() {
            presenter.getView()?.hideKeyboard()
        }
    }

    private class HandleAddToCartResultLambda(
        private val presenter: SearchPresenter,
        private val result: Result<AddedCartResult>,
        private val action: BasketAction.BasketAdd,
        private val position: Int,
    ) {
        suspend fun invoke() {
            // Result holds either a value or an error, so exactly one of the two branches runs.
            // Success marks the item at position as IN_CART and failure puts it back to DEFAULT;
            // both re-render the list.
            if (result.isSuccess) {
                presenter.onProductAction(
                    productsCollector = presenter.getProductItems(),
                    clickAction = action,
                )
                presenter.setResultItems(
                    presenter.applyBasketState(BasketButton.BasketButtonState.IN_CART, position),
                )
                presenter.getView()?.showSuggestions(presenter.getResultItems())
                presenter.getView()?.showProgress(StringIds.basket_add_success)
            }
            result.exceptionOrNull()?.let { error ->
                presenter.setResultItems(
                    presenter.applyBasketState(BasketButton.BasketButtonState.DEFAULT, position),
                )
                presenter.getView()?.showSuggestions(presenter.getResultItems())
                // A null error message is shown as an empty string.
                presenter.getView()?.showMessage(error.message.orEmpty())
            }
        }
    }

    private class ShowAutocompleteResultsLambda(
        private val presenter: SearchPresenter,
        private val items: List<Any>?,
    ) {
        suspend fun invoke() {
            // Differs from ShowAutocompleteResultsWithFlagLambda only in the boolean passed to
            // showHistory.
            presenter.getView()?.showHistory(items, false)
        }
    }

    private class ShowAutocompleteResultsWithFlagLambda(
        private val presenter: SearchPresenter,
        private val items: List<Any>?,
    ) {
        suspend fun invoke() {
            presenter.getView()?.showHistory(items, true)
        }
    }

    private class HandleSearchResultLambda(
        private val presenter: SearchPresenter,
        private val result: Result<SearchResult>,
    ) {
        suspend fun invoke() {
            // On failure the screen is only refreshed; no error message is shown here.
            if (result.isSuccess) {
                presenter.onSearchResult(result.getOrThrow())
            }
            if (result.exceptionOrNull() != null) {
                presenter.refreshScreen()
            }
        }
    }

    private class UserCarCollector(private val presenter: SearchPresenter) : FlowCollector<UserCarUI?> {
        override suspend fun emit(value: UserCarUI?) {
            handleCar(value)
        }

        suspend fun handleCar(ui: UserCarUI?) {
            // A null car sets both the article id and the car to null.
            presenter.setArticleId(ui?.id)
            presenter.setCar(ui)
        }
    }

    private class MapSearchResultLambda(private val action: BasketAction) {
        /**
         * The cast throws ClassCastException if the action is any BasketAction other than Vat.
         */
        suspend fun invoke() = LinkResolver().resolveLink((action as BasketAction.Vat).link)
    }

    private class ShowBasketButtonLambda(private val presenter: SearchPresenter) {
        suspend fun invoke() {
            presenter.getView()?.showSuggestions(presenter.getResultItems())
        }
    }

    private class FetchProductsLambda(private val presenter: SearchPresenter) {
        suspend fun invoke(): List<ShortProductUI>? {
            // first() takes only the first emission and suspends until one arrives. It throws
            // NoSuchElementException if the flow completes without emitting.
            return presenter.getProductsUseCaseOf().productsFlow().first()
        }
    }

    private class LoadUserCarLambda(
        private val presenter: SearchPresenter,
        private val car: UserCarUI,
    ) {
        suspend fun invoke() = presenter.getFilterUseCaseOf().loadTopProductsForCar(car.id)
    }

    private object ProductItemActionMapperFactory : Function0<Mapper> {
        override fun invoke(): Mapper {
            MapperModule()
            // Mappers.getMapper finds the generated MapStruct implementation at runtime and throws
            // if none exists.
            return Mappers.getMapper(ShortProductUiToProductItemActionMapper::class.java)
        }
    }

    private object PopularProductMapperFactory : Function0<Mapper> {
        override fun invoke(): Mapper {
            MapperModule()
            return Mappers.getMapper(ShortProductUiToPopularProductUiModelMapper::class.java)
        }
    }

    private class PostSearchEventLambda(
        private val presenter: SearchPresenter,
        private val products: List<ShortProductUI>?,
    ) {
        suspend fun invoke() {
            // Products are passed to the event as they are, including null.
            presenter.getEventSink().send(ViewItemListEvent(products))
        }
    }
}
