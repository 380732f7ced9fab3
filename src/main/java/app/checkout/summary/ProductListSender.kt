/*
 * Reports the given products as one impression event through the checkout summary presenter's
 * tracker.
 */
package app.checkout.summary

import app.analytics7.AllDataAction
import app.tracking.product.ProductImpressionTracker
import de.lanvivex.checkout.mapper.ShortProductUiToProductItemActionMapper
import de.lanvivex.domain.product.data.ShortProductUi

fun CheckoutSummaryPresenter.ProductListSender(
    items: List<ShortProductUi>,
) {
    // The provider returns a plain Mapper, so it is cast to the concrete mapper to reach mapItems.
    tracker.send(ProductImpressionTracker(AllDataAction((ShortProductUiToProductItemActionMapperProvider() as ShortProductUiToProductItemActionMapper).mapItems(items))))
}
