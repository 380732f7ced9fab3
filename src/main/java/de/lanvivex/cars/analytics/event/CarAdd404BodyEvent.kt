/*
 * Tags the parent 404 event as coming from the body. GoogleAnalyticsKit gets the tag as "label"
 * and every other kit gets it as "from", overwriting any value the parent already put under that
 * key.
 */
package de.lanvivex.cars.analytics.event

import unnamed.GoogleAnalyticsKit
import unnamed.ScreenKit

class CarAdd404BodyEvent : CarAdd404Event() {
    override fun params(kit: ScreenKit): MutableMap<String, Any> {
        return super.params(kit)
                .apply {
                    when (kit) {
                        is GoogleAnalyticsKit -> this["label"] = "body"
                        else -> this["from"] = "body"
                    }
                }
    }
}
