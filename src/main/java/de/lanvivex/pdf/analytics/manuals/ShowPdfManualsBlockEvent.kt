/*
 * Reports that a PDF manuals block was shown, with action "view". Its dimensions match the click
 * event, and the position also serves as the label.
 */
package de.lanvivex.pdf.analytics.manuals

import de.lanvivex.base.analytics.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.HitDescription
import unnamed.ScreenKit

class ShowPdfManualsBlockEvent(
    private val itemId: Long?,
    private val title: String?,
    private val section: String?,
    private val subsection: String?,
    private val source: String?,
    private val position: Long?
) : BaseCustomEvent(), HitDescription {

    override fun getCategory(kit: ScreenKit): String = "pdf-manuals_block"

    override fun getDimensions(kit: ScreenKit) = super<HitDescription>.getDimensions(kit).apply {
        put(8, section ?: 0)
        put(9, subsection ?: 0)
        put(10, source ?: 0)
        // A null position becomes 0L both here and in the label, and a null itemId leaves key 15
        // out of the map.
        put(11, position ?: 0L)
        itemId?.apply {
            put(15, this)
        }
        put(16, title ?: 0)
    }

    override fun fillParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["category"] = getCategory(kit)
        params["action"] = "view"
        params["label"] = position ?: 0L
    }
}
