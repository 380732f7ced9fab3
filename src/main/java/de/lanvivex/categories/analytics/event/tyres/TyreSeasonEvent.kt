/*
 * Records a tyre season choice by index: both params hooks look the index up in a label table and
 * send the label as the screen season and the event label.
 */
package de.lanvivex.categories.analytics.event.tyres

import android.util.SparseArray
import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.Kit
import unnamed.ScreenKit

class TyreSeasonEvent(
        val seasonIndex: Int
) : BaseCustomEvent() {

    /**
     * Replaceable per instance, since it is a var.
     */
    var seasonNames: SparseArray<String> = SeasonLabels()

    class SeasonLabels : SparseArray<String>() {
        init {
            put(0, "ALL")
            put(1, "ALL Season")
            put(2, "Winter")
            put(3, "Summer")
        }
    }

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any>) {
        // Only indices 0 to 3 have labels; index 2, say, yields Winter.
        val seasonName = seasonNames[seasonIndex]
        params["season"] = seasonName
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["category"] = "Tyres"
        params["action"] = "Season"
        val seasonName = seasonNames[seasonIndex]
        params["label"] = seasonName
    }

    override fun eventName(kit: Kit): String {
        return "TyresSeason"
    }
}
