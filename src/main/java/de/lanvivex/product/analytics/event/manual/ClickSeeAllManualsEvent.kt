/*
 * Reports the see-all action of the PDF manuals block. For EventCategoryKit kits it fills
 * dimensions 8 to 11, 15 and 16 just as the click event does, except that duration is required
 * here.
 */
package de.lanvivex.product.analytics.event.manual

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.CustomDimensionsEvent
import unnamed.EventCategoryKit
import unnamed.TrackerKit

class ClickSeeAllManualsEvent(
    val manualId: Long?,
    val manualTitle: String?,
    val position: Int?,
    val productGroup: String?,
    val productSku: String?,
    val duration: Long
) : BaseCustomEvent(), CustomDimensionsEvent {

    override fun getCustomDimensions(kit: TrackerKit): MutableMap<Any, Any> {
        val result = super.getCustomDimensions(kit)
        if (kit is EventCategoryKit) {
            result[8] = position ?: 0
            result[9] = productGroup ?: 0
            result[10] = productSku ?: 0
            result[11] = duration

            manualId?.let { result[15] = manualId }
            result[16] = manualTitle ?: 0
        }
        return result
    }

    override fun addEventParams(kit: EventCategoryKit, params: MutableMap<String, Any>) {
        params["category"] = getEventName(kit)
        params["action"] = "see-all"
        // Duration is also the label, so the same number appears both here and in dimension 11.
        params["label"] = duration
    }

    override fun getEventName(kit: TrackerKit): String {
        return "pdf-manuals_block"
    }
}
