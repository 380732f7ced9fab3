/*
 * Builds the analytics payload for a successful subscription. addEventParams fills category,
 * action and label, and the label comes from the first kit attribute whose value matches a known
 * source.
 */
package de.lanvivex.deeplink.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.Kit
import unnamed.TrackerKit

class SubscribeSuccessEvent(var fromSearch: Boolean) : BaseCustomEvent(){

    override fun getActionName(kit: Kit): String {
        return "subscribe_success"
    }

    override fun addEventParams(kit: TrackerKit, params: MutableMap<String, Any>) {
        params["category"] = "View"
        params["action"] = getActionName(kit)
        params["label"] = resolveLabel(kit)
    }

    fun resolveLabel(kit: Kit): String {
        for (attr in kit.attributes()) {
            val value = attr.value(kit)
            // A value that matches nothing moves on to the next attribute. For example, "404
            // search" with fromSearch false gives "404_item".
            when(value){
                "Account settings subscribe" -> return "account_settings"
                "Chat start" -> return "chat_screen"
                "404 Subcatalogue" -> return "empty_category"
                "Dialog" -> return "gray_button_product"
                "404 search" -> return if (fromSearch) {"404_search"} else "404_item"
            }
        }
        // Reached when no attribute matches, and also when the kit has no attributes.
        return "Catalogue"
    }

}
