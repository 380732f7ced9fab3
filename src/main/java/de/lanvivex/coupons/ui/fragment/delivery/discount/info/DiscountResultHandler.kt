/*
 * Holds one discount result and later hands it to the presenter's handleResult from a suspend
 * call.
 */
package de.lanvivex.coupons.ui.fragment.delivery.discount.info

import de.lanvivex.domain.newly.user.offers.interactor.data.DeliveryDiscountResult

class DiscountResultHandler(
    private val presenter: DeliveryDiscountInfoPresenter,
    private val result: DeliveryDiscountResult,
) {

    suspend fun run() {
        presenter.handleResult(result)
    }
}
