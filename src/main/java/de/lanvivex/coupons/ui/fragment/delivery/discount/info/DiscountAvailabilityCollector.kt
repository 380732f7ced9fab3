package de.lanvivex.coupons.ui.fragment.delivery.discount.info

class DiscountAvailabilityCollector(private val presenter: DeliveryDiscountInfoPresenter) {

    // The get-discount button is only offered to anonymous users.
    suspend fun run() {
        // Does nothing while no view is attached.
        presenter.view?.setDiscountButtonVisible(
            presenter.availabilityType == DeliveryDiscountInfoPresenter.AvailabilityType.Anonymous
        )
    }
}
