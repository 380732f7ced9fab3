/*
 * Turns product and alternative-part popup interactions into analytics events and sends them
 * through Analytics. Product data goes through ProductItemActionMapper to build item actions,
 * always at list position 0. Popup interactions become AlternativePartPopupAnalyticsEvent
 * instances with Show, Click or Close actions. Every method except onEmptyEvent sends its events
 * at once, and the class keeps no state beyond its two injected collaborators.
 */
package app.product.actions

import analytics.alternativepart.AlternativePartPopupAction
import analytics.alternativepart.AlternativePartPopupAnalyticsEvent
import analytics.Analytics
import app.analytics7.CartAddAction
import app.analytics7.RecommendationAdditionalAction
import app.cart.tracking.CartAddTracker
import app.tracking.product.ProductImpressionTracker
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.product.mapper.ProductItemActionMapper

class ProductActionTracker(
    private val analytics: Analytics,
    private val itemActionMapper: ProductItemActionMapper
) : ProductActions {

    override fun onEmptyEvent() {
        // no-op
    }

    /**
     * Sends the popup Show event and a one-item impression together in a single sendEvents call,
     * in that order.
     */
    override fun sendProductActions(product: ProductUI) {
        val popupVisibleEvent = AlternativePartPopupAnalyticsEvent(
            action = AlternativePartPopupAction.Show(
                originProductId = product.id
            )
        )
        val productImpressionEvent = ProductImpressionTracker(
            actionData = RecommendationAdditionalAction(
                items = listOf(
                    itemActionMapper.toProductItemAction(
                        item = product,
                        listPosition = 0
                    )
                )
            )
        )
        analytics.sendEvents(
            listOf(
                popupVisibleEvent,
                productImpressionEvent
            )
        )
    }

    override fun trackRecommendationClick(product: ProductUI, orderId: Int, orderPosition: Int) {
        // The same list name is given to the mapper and to CartAddAction, so both parts of the
        // cart event name the recommendation list.
        val item = itemActionMapper.toProductItemAction(
            item = product,
            listPosition = 0,
            list = RECOMMENDATION_ADDITIONAL_PART_LIST
        )
        val event = CartAddTracker(
            actionData = CartAddAction(
                item = item,
                orderPosition = orderPosition,
                orderId = orderId,
                list = RECOMMENDATION_ADDITIONAL_PART_LIST
            )
        )
        analytics.sendEvent(event)
    }

    override fun trackItemMoved(genericArticleId: Long, articleGroup: Int, categoryId: Int) {
        // Reports a Click on the popup with the chosen article id, its group and its category.
        val event = AlternativePartPopupAnalyticsEvent(
            action = AlternativePartPopupAction.Click(
                selectedProductId = genericArticleId,
                groupArticleId = articleGroup,
                categoryId = categoryId
            )
        )
        analytics.sendEvent(event)
    }

    override fun trackItemSelected(productId: Long) {
        // Reports the popup as closed, with productId as the origin product.
        val event = AlternativePartPopupAnalyticsEvent(
            action = AlternativePartPopupAction.Close(
                originProductId = productId
            )
        )
        analytics.sendEvent(event)
    }

    private companion object {
        /**
         * List name shared by the item action and the cart event in trackRecommendationClick.
         */
        const val RECOMMENDATION_ADDITIONAL_PART_LIST = "recommendationAdditionalPart"
    }
}
