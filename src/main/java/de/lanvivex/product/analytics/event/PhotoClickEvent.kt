/*
 * Reports a click on an article photo. The Adjust hook sends the article ID, and the Google
 * Analytics hook sends a Click/Photo category and action labelled with that ID.
 */
package de.lanvivex.product.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AdjustKit
import unnamed.GoogleAnalyticsKit
import unnamed.TrackerKit

class PhotoClickEvent(val articleId: Long) : BaseCustomEvent() {

    override fun addScreenParams(kit: AdjustKit, params: MutableMap<String, Any>) {
        params["ArticleID"] = articleId
    }

    override fun addEventParams(kit: GoogleAnalyticsKit, params: MutableMap<String, Any>) {
        params["category"] = "Click"
        params["action"] = "Photo"
        params["label"] = articleId
    }

    /**
     * Every kit gets this same event name.
     */
    override fun getEventName(kit: TrackerKit) = "Photo click"
}
