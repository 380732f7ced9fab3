/*
 * Records a tyre type choice by index, mapping it through a label table in both params hooks so
 * screen and event kits see the same type name.
 */
package de.lanvivex.categories.analytics.event.tyres

import android.util.SparseArray
import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.Kit
import unnamed.ScreenKit

class TyreTypeEvent(
        val typeIndex: Int
) : BaseCustomEvent() {

    /**
     * Replaceable per instance, since it is a var.
     */
    var typeNames: SparseArray<String> = TypeLabels()

    class TypeLabels: SparseArray<String>() {
        init {
            put(0, "Passenger car")
            put(1, "Off-Road")
            put(2, "Light truck")
        }
    }

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any>) {
        // Only indices 0 to 2 have labels; index 1 gives Off-Road.
        val typeName = typeNames[typeIndex]
        params["type"] = typeName
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["category"] = "Tyres"
        params["action"] = "Type"
        val typeName = typeNames[typeIndex]
        params["label"] = typeName
    }

    override fun eventName(kit: Kit): String {
        return "TyresType"
    }
}
