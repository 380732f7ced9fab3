/*
 * Click event for a PDF manuals product. It adds manual and product details as numbered custom
 * dimensions, and sends the list position as the label.
 */
package de.lanvivex.pdf.analytics.manuals

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CustomDimensionsEvent
import unnamed.EventKit
import unnamed.TrackerKit

internal class ClickPdfManualsProductEvent(
    val productId: Long?,
    val productName: String?,
    val pageCount: Int?,
    val manualType: String?,
    val manualLanguage: String?,
    val fileSize: Long?,
    val listPosition: Int?
) : BaseCustomEvent(), CustomDimensionsEvent {
    // Keys are custom dimension indices.
    override fun customDimensions(kit: TrackerKit): MutableMap<Any, Any> =
        super<CustomDimensionsEvent>.customDimensions(kit).apply {
            // Other kits get the base dimensions unchanged.
            if (kit is AnalyticsKit) {
                // A null value is sent as integer 0, even for String fields such as manualType,
                // and as 0L for fileSize.
                this[8] = pageCount ?: 0
                this[9] = manualType ?: 0
                this[10] = manualLanguage ?: 0
                this[11] = fileSize ?: 0L

                // Unlike the other fields, a null productId leaves index 15 out entirely.
                productId?.let {
                    this[15] = it
                }
                this[16] = productName ?: 0
            }
        }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        // The category reuses eventName, so it is always "pdf-manuals".
        params["category"] = eventName(kit)
        params["action"] = "click"
        params["label"] = listPosition ?: 0
    }

    override fun eventName(kit: TrackerKit): String = "pdf-manuals"

}
