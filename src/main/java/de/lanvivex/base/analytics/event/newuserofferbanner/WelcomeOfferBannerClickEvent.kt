/*
 * Describes a click on the new-user offer banner as an analytics event. Kit selection and base
 * params come from the AnalyticsEvent defaults, so only the event name and extra params are set
 * here.
 */
package de.lanvivex.base.analytics.event.newuserofferbanner

import unnamed.AnalyticsEvent
import unnamed.AnalyticsKit
import unnamed.CategoryActionKit

class WelcomeOfferBannerClickEvent : AnalyticsEvent {
    override fun isEnabled(kit: AnalyticsKit): Boolean {
        return super.isEnabled(kit)
    }

    override fun enabledKits(): List<AnalyticsKit> {
        return super.enabledKits()
    }

    override fun disabledKits(): List<AnalyticsKit> {
        return super.disabledKits()
    }

    override fun eventName(kit: AnalyticsKit): String {
        return "new-user-offer_banner"
    }

    override fun params(kit: AnalyticsKit): MutableMap<String, Any> {
        return super.params(kit).apply {
            // Only CategoryActionKit kits get the action and category entries; other kits get the
            // base params unchanged.
            if (kit is CategoryActionKit){
                put("action", "Click")
                put("category", "new-user-offer_banner")
            }
        }
    }
}
