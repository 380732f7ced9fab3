package app.checkout.summary

import de.lanvivex.shared.data.Link

/**
 * Handler responsible for clicking on the link related to VAT data.
 * It directly refers to `handleVatLinkClick` of the presenter.
 */
class VatLinkClickHandler(
    /** Reference to the presenter used to handle the click on the link. */
    private val presenter: CheckoutSummaryPresenter
) {
    /**
     * Called when the link is clicked. Delegates handling to the presenter.
     */
    fun onVatLinkClick(link: Link) = presenter.handleVatLinkClick(link)
}
