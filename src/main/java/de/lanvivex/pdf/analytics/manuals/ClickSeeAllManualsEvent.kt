/*
 * Reports a tap on "see all" for a PDF manuals block. It shares the block category and dimension
 * layout with the other block events, but puts the non-null count under key 11 and also sends it
 * as the label.
 */
package de.lanvivex.pdf.analytics.manuals

import de.lanvivex.base.analytics.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.HitDescription
import unnamed.ScreenKit

class ClickSeeAllManualsEvent(
    private val itemId: Long?,
    private val title: String?,
    private val section: String?,
    private val subsection: String?,
    private val source: String?,
    private val count: Long
) : BaseCustomEvent(), HitDescription {

    override fun getCategory(kit: ScreenKit): String = "pdf-manuals_block"

    override fun getDimensions(kit: ScreenKit) = super<HitDescription>.getDimensions(kit).apply {
        put(8, section ?: 0)
        put(9, subsection ?: 0)
        put(10, source ?: 0)
        put(11, count)
        // Key 15 is left out when itemId is null, while the other nulls become 0.
        itemId?.let { put(15, it) }
        put(16, title ?: 0)
    }

    override fun fillParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["category"] = getCategory(kit)
        params["action"] = "see-all"
        params["label"] = count
    }
}
