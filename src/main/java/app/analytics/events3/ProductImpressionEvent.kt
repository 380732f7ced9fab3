/*
 * Defines the "Product Impression" event. For the Answers kit it adds a fixed content type and the
 * impressed product list.
 */
package app.analytics.events3

import analytics.dispatch.AnalyticsKit
import app.analytics17.AnswersProvider
import lib.mapper.TrackingEventBase

class ProductImpressionEvent(val products: List<*>) : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return "Product Impression"
    }

    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any?>) {
        params["af_content_type"] = "article"
        // The list is untyped and is passed through as given, with no mapping of its elements.
        params["af_content_list"] = products
    }
}
