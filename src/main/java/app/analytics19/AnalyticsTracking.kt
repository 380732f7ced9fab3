/*
 * The price-drop popup's tracking calls: the page index, the tab, a state change with the chosen
 * alerts and article data, a plain state report, and a reset of the tracker's state.
 */
package app.analytics19

import analytics.events2.ScreenState

/** What the price-drop subscription popup reports; AnalyticsTracker sends each as one event. */
interface AnalyticsTracking {
    fun trackPageIndex(page: Int)

    fun trackTab(page: Int)

    /**
     * Keeps the LongParameterList warning off this nine-parameter method. articleId is the only
     * nullable argument.
     */
    @Suppress("LongParameterList")
    fun trackStateChange(
        initialState: ScreenState,
        emailActivate: Boolean,
        pushActivate: Boolean,
        buyInOneClick: Int,
        categoryId: Int,
        price: Double,
        filterId: Long,
        articleId: Int?,
        imagesCount: Int
    )

    fun trackState(initialState: ScreenState, availableCount: Int, categoryId: Int, price: Double, availableCount2: Long, availableCount3: Int?, imagesCount: Int)

    fun reset()
}
