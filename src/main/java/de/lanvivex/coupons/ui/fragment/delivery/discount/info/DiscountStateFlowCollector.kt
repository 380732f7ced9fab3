/*
 * Collects remote load states and mirrors them on the presenter's view: Loading shows the
 * preloader, Error hides it and shows the message, and Success hides it and passes the data on.
 * View calls run on the dispatcher taken from the presenter's scope and are skipped while the view
 * is null.
 */
package de.lanvivex.coupons.ui.fragment.delivery.discount.info

import coroutines.dispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import settings.config.LoadResult

class DiscountStateFlowCollector(
    private val presenter: DeliveryDiscountInfoPresenter,
) : FlowCollector<LoadResult> {

    override suspend fun emit(value: LoadResult) = handleState(value)

    private suspend fun handleState(remoteConfigState: LoadResult) {
        when (remoteConfigState) {
            is LoadResult.Error -> {
                withContext(dispatcher(presenter.scope)) {
                    presenter.view?.hidePreloader(0)
                    presenter.view?.showMessage(remoteConfigState.message)
                }
            }
            LoadResult.Loading -> withContext(dispatcher(presenter.scope)) {
                presenter.view?.showPreloader(0)
            }
            is LoadResult.Success -> {
                withContext(dispatcher(presenter.scope)) {
                    presenter.view?.hidePreloader(0)
                }
                // Runs after the switch back, in the collector's own context rather than the view
                // dispatcher.
                presenter.handleSuccess(remoteConfigState.data)
            }
        }
    }
}
