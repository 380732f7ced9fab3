package app.checkout.summary

class ShowOrderErrorAction(private val presenter: CheckoutSummaryPresenter, private val error: Throwable) {
    operator fun invoke() {
        // An error without a message shows the screen's generic payment error.
        presenter.view?.showPaymentError(error.message.orEmpty())
    }
}
