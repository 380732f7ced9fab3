/*
 * Loads the product for either the current id or the newly selected oil id. On success it stores
 * the product in the presenter and starts three parallel refreshes on the main dispatcher: car,
 * prices and oil selector. On failure it runs the failure updater on the IO dispatcher. For a
 * volume update, the selected oil id becomes the product id only after loading has succeeded.
 */
package app.product.ui2

import de.lanvivex.domain.cars.data.UserCarUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import oilload.OilLoadType

/**
 * Loads the product and refreshes the page parts, or updates the oil selector when nothing was loaded.
 */
class ProductLoadCoroutine(
    private val presenter: ProductPagePresenter,
    private val loadType: OilLoadType,
    private val userCar: UserCarUI?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val isTyre = presenter.productIsTyre
        // Car seller flows are fetched only when the tyre flag is known; a null flag leaves them
        // null.
        val carSellerFlows = isTyre?.let { presenter.getCarSellerFlows(if(loadType == OilLoadType.INITIAL_LOAD) presenter.productId else presenter.selectedOilId, it) }
        // A missing user car is sent as id 0.
        val product = presenter.wishlistInteractor.loadProduct(
            if(loadType == OilLoadType.INITIAL_LOAD) presenter.productId else presenter.selectedOilId, userCar?.id ?: 0
        ).also { product ->
            if(product!=null) {
                presenter.product = product
                if(loadType == OilLoadType.UPDATE_OIL_VOLUME) {
                    presenter.productId = presenter.selectedOilId
                    presenter.isJaldaNiaChanged = false
                }
            }
        }

        if(product == null) {
            withContext(presenter.dispatcherProvider.io()) { JaldaNiaUpdater(presenter, loadType).invoke() }
        } else {
            presenter.launchScoped(scope, presenter.dispatcherProvider.main()) {
                ProductCarRefresher(presenter, product, userCar).invoke()
            }

            presenter.launchScoped(scope, presenter.dispatcherProvider.main()) {
                ProductPriceRefresher(presenter, product, carSellerFlows).invoke()
            }

            presenter.launchScoped(scope, presenter.dispatcherProvider.main()) {
                ProductDetailsRefresher(presenter, product).invoke()
            }
        }
    }
}
