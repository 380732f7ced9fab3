package app.checkout.summary

import app.checkout.address.CheckoutInteractor
import app.core2.BasePresenter
import de.lanvivex.domain.product.data.ShortProductUi

/**
 * Presenter of the checkout summary. Its steps stand in the action classes of this package, which
 * read and call the members below.
 */
class CheckoutSummaryPresenter(dependencies: SummaryDependencies) : BasePresenter<CheckoutView>() {

    val checkoutUseCase: CheckoutInteractor = dependencies.checkoutInteractor()

    /** Loads the checkout sections again and shows them. */
    fun refreshSummary() {
        launch { view?.showSummaryItems(FetchCustomerAction(this@CheckoutSummaryPresenter)() ?: emptyList<Any>()) }
    }

    /** The cart changed (coupon, bonus, deposit...): the summary is loaded again. */
    fun recalculate() = RefreshCartAction(this)()

    fun handleError(error: Throwable) = ShowOrderErrorAction(this, error)()

    fun onItemsImpression(items: List<ShortProductUi>) = ProductListSender(items)
}
