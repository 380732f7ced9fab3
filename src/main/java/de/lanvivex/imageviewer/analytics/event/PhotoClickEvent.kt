/*
 * Describes an analytics event for a tap on a photo in an image viewer. It is built with an
 * article id, and each kit that receives it gets the shared parameters plus keys shaped for that
 * kit.
 */
package de.lanvivex.imageviewer.analytics.event

import unnamed.AnalyticsEvent
import unnamed.AnalyticsKit
import unnamed.ScreenKit

/**
 * Analytics event - clicked on photo in product image viewer
 *
 * @property articleId - unique identifier
 */
class PhotoClickEvent(
    @JvmField val articleId: Long
) : AnalyticsEvent {

    override fun getEventName(kit: ScreenKit): String {
        return "Photo click"
    }

    /**
     * Adds keys on top of the default map. For articleId 42, an AnalyticsKit gets category
     * "Click", action "Photo" and label 42, and any other kit gets ArticleID 42.
     */
    override fun buildParams(kit: ScreenKit): MutableMap<String, Any> {
        val params = super.buildParams(kit)
        if (kit is AnalyticsKit) {
            params["category"] = "Click"
            params["action"] = "Photo"
            params["label"] = articleId
        } else {
            params["ArticleID"] = articleId
        }
        return params
    }

    /**
     * These overrides only forward to the interface defaults, so kit filtering is unchanged.
     */
    override fun isEnabledFor(k: ScreenKit): Boolean {
        return super.isEnabledFor(k)
    }

    override fun getKits(): MutableList<ScreenKit> {
        return super.getKits()
    }

    override fun getIgnoredKits(): MutableList<ScreenKit> {
        return super.getIgnoredKits()
    }
}
