/*
 * Reports a click on a PDF manuals block. getDimensions extends the inherited dimension map with
 * block context under numeric keys, and fillParams sends the category, action "click" and the
 * index as label.
 */
package de.lanvivex.pdf.analytics.manuals

import de.lanvivex.base.analytics.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.HitDescription
import unnamed.ScreenKit

class ClickPdfManualsBlockEvent(
    private val itemId: Long?,
    private val title: String?,
    private val section: String?,
    private val subsection: String?,
    private val source: String?,
    private val position: Long?,
    private val index: Int?
) : BaseCustomEvent(), HitDescription {

    override fun getCategory(kit: ScreenKit): String = "pdf-manuals_block"

    override fun getDimensions(kit: ScreenKit) = super<HitDescription>.getDimensions(kit).apply {
        // Null strings become the integer 0, so every key except 15 is always filled.
        put(8, section ?: 0)
        put(9, subsection ?: 0)
        put(10, source ?: 0)
        put(11, position ?: 0L)
        itemId?.apply {
            put(15, this)
        }
        put(16, title ?: 0)
    }

    override fun fillParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["category"] = getCategory(kit)
        params["action"] = "click"
        // A null index yields the string "0" rather than an Int.
        params["label"] = index ?: "0"
    }
}
