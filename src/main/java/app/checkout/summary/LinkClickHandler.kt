package app.checkout.summary

import de.lanvivex.shared.data.Link

/**
 * Handler responsible for handling clicks on links.
 * Routes them to presenter.
 */
class LinkClickHandler (
    /** Reference to the presenter used to open links. */
    private val presenter: CheckoutSummaryPresenter
) {
    /**
     * It processes a click on a link - refers to the presenter.
     */
    fun onLinkClick(link: Link) { presenter.handleLinkClick(link) }
}
