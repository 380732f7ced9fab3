package app.checkout.summary

import de.lanvivex.shared.data.Link

/**
 * Class that handles a click on a link.
 * Passes the event to the presenter to handle opening/processing the link.
 */
class LinkClickListener(
    /** Reference to the presenter used to handle action. */
    private val presenter: CheckoutSummaryPresenter
) {
    /**
     * Called on click of a link – delegates action to presenter.
     */
    fun onLinkClick(link: Link) = presenter.handleLinkClick(link)
}
