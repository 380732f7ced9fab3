/*
 * Turns screen callbacks into analytics events sent through one AnalyticsController. Each track
 * method builds a single event and sends it at once. No state is kept between calls. A null
 * article identifier is replaced by a fixed default before sending.
 */
package app.analytics19

import analytics.events2.ActivateNotificationsEvent
import analytics.events2.ActivateNotificationsOpenEvent
import analytics.events2.ScreenState
import analytics.events2.SubscribePriceDropClickEvent
import analytics.events2.SubscribePriceDropViewEvent
import analytics5.AnalyticsController

class AnalyticsTracker(private val analytics: AnalyticsController) : AnalyticsTracking {

    override fun trackPageIndex(page: Int) {
        analytics.sendEvent(ActivateNotificationsOpenEvent(page))
    }

    override fun trackTab(page: Int) {
        analytics.sendEvent(ActivateNotificationsEvent(page))
    }

    @Suppress("LongParameterList", "LongMethod")
    override fun trackStateChange(
        initialState: ScreenState,
        emailActivate: Boolean,
        pushActivate: Boolean,
        buyInOneClick: Int,
        categoryId: Int,
        price: Double,
        filterId: Long,
        articleId: Int?,
        imagesCount: Int
    ) {
        // Arguments are passed by position in the event's own order, which puts pushActivate
        // before emailActivate, the reverse of this method's parameters, so check both lists
        // before changing either.
        analytics.sendEvent(
            SubscribePriceDropClickEvent(
                initialState,
                buyInOneClick,
                categoryId,
                price,
                filterId,
                articleId ?: DEFAULT_SIZE,
                imagesCount,
                pushActivate,
                emailActivate
            )
        )
    }

    override fun trackState(initialState: ScreenState, availableCount: Int, categoryId: Int, price: Double, availableCount2: Long, availableCount3: Int?, imagesCount: Int) {
        analytics.sendEvent(
            SubscribePriceDropViewEvent(
                initialState,
                availableCount,
                categoryId,
                price,
                availableCount2,
                availableCount3 ?: DEFAULT_SIZE,
                imagesCount
            )
        )
    }

    companion object {
        /**
         * Used as the fallback for a null article identifier in both the click event and the view
         * event.
         */
        private const val DEFAULT_SIZE = 485
    }

    /**
     * The class holds no mutable state, so there is nothing to clear.
     */
    override fun reset() {}
}
