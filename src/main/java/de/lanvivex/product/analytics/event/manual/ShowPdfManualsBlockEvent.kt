/*
 * Reports that the PDF manuals block was shown. For EventCategoryKit kits it fills dimensions 8 to
 * 11, 15 and 16 in the same way as the click and see-all events of that block.
 */
package de.lanvivex.product.analytics.event.manual

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.CustomDimensionsEvent
import unnamed.EventCategoryKit
import unnamed.TrackerKit

class ShowPdfManualsBlockEvent(
    val manualId: Long?,
    val manualTitle: String?,
    val position: Int?,
    val productGroup: String?,
    val productSku: String?,
    val duration: Long?
) : BaseCustomEvent(), CustomDimensionsEvent {

    override fun getCustomDimensions(kit: TrackerKit): MutableMap<Any, Any> {
        val result = super.getCustomDimensions(kit)
        if (kit is EventCategoryKit) {
            result[8] = position ?: 0
            result[9] = productGroup ?: 0
            result[10] = productSku ?: 0
            result[11] = duration ?: 0L

            manualId?.let { result[15] = manualId }
            result[16] = manualTitle ?: 0
        }
        return result
    }

    override fun addEventParams(kit: EventCategoryKit, params: MutableMap<String, Any>) {
        params["category"] = getEventName(kit)
        params["action"] = "view"
        // The label holds the duration, or 0 as a Long when none is known, so it is always
        // numeric.
        params["label"] = duration ?: 0L
    }

    override fun getEventName(kit: TrackerKit): String {
        return "pdf-manuals_block"
    }
}
