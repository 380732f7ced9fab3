/*
 * Sets loading from the payment country, passes the error flag and message to the view, then
 * refreshes the summary.
 */
package app.checkout.summary

class ResolveCountryAction(private val presenter: CheckoutSummaryPresenter, private val showDialogError: Boolean, private val errorMessage: String?) {
    suspend operator fun invoke() {
        // A blank country code falls back to the current country's code, and a missing one to "".
        val countryId = presenter.paymentScope.await().countryCode?.ifBlank { null }
            ?: (presenter.paymentScope.await())?.currentCountry?.code ?: ""
        // True only for HU in any case, so "hu" gives true and "" gives false.
        presenter.view?.setLoading(countryId.equals("HU", ignoreCase = true))
        presenter.view?.showErrorMessage(showDialogError, errorMessage)
        presenter.refreshSummary()
    }
}
