package app.product.ui2

import app.tracking.product.ProductImpressionTracker

/**
 * Sends the given event through the presenter's analytics tracker.
 */
class ProductStoreCoroutine(
    private val presenter: ProductPagePresenter,
    private val tracker: ProductImpressionTracker
) {
    /**
     * The impression tracker itself is the event that is sent.
     */
    suspend operator fun invoke() {
        presenter.analyticsTracker.sendEvent(tracker)
    }
}
