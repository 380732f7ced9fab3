/*
 * Handles a failed product load: hides progress, then shows a load error on the first load. After
 * a volume change it instead clears the item loading flags and resets the changed flag.
 */
package app.product.ui2

import oilload.OilLoadType
import resources.R

/**
 * Updates the view after the product could not be loaded.
 */
class JaldaNiaUpdater(
    private val presenter: ProductPagePresenter,
    private val loadType: OilLoadType
) {
    suspend operator fun invoke() {
        val view = presenter.view
        view?.hideProgress()
        when(loadType) {
            OilLoadType.INITIAL_LOAD -> view?.showLoadError()
            OilLoadType.UPDATE_OIL_VOLUME -> {
                // Clears every item's loading flag before the selector is redrawn, so no item
                // stays marked as loading.
                presenter.jaldaNiaItems = presenter.jaldaNiaItems.map { it.copy(isLoading = false) }
                view?.updateJaldaNia(presenter.jaldaNiaItems)
                view?.showProgress(R.string.unknown_error)
                presenter.isJaldaNiaChanged = false
            }
        }
    }
}
