/*
 * Builds the analytics data for a tyre search narrowed by parameters, reading each chosen value
 * from the filters map under keys of the form filters[name]. buildLabel produces one text that
 * feeds both the event label and the screen parameter, so the two always match. Dimensions 8 to 10
 * are added only when dimension data was given and the kit is an EventCategoryKit.
 */
package de.lanvivex.product.analytics.event.filter

import android.text.TextUtils

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.CustomDimensionsEvent
import unnamed.EventCategoryKit
import unnamed.ScreenTrackerKit
import unnamed.TrackerKit
import unnamed.TyreFilterDimensions

class TyreFilterAppliedEvent(val filters: HashMap<String, String>, val dimensions: TyreFilterDimensions?) : BaseCustomEvent(), CustomDimensionsEvent {
    override fun getEventName(kit: TrackerKit): String = "tyre_filter"

    override fun getCustomDimensions(kit: TrackerKit): MutableMap<Any, Any> {
        val result = super.getCustomDimensions(kit)
        // Without dimension data, the base dimensions come back unchanged whatever the kit type.
        if (dimensions == null) {
            return result
        }
        if (kit is EventCategoryKit) {
            result[8] = dimensions.mainDimension()
            result[9] = dimensions.extraDimension()
            // Parts are joined with percent signs, so parts a and b give a%b.
            result[10] = dimensions.dimensionParts().joinToString("%")
        }
        return result
    }

    override fun addEventParams(kit: EventCategoryKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)
        params["category"] = "Tyres"
        params["action"] = "Filter"
        params["label"] = "Select by parameters - ${buildLabel()}"
    }

    fun buildLabel(): String {
        val text = StringBuilder()
        // A missing or empty brand falls back to All, so the label always ends with a brand name.
        val brand = filters[String.format("filters[%s]", "brand")]
            .takeIf { TextUtils.isEmpty(it).not() } ?: "All"

        // For season wi, width 205, crossSections 55, size 16 and no brand, the label becomes
        // Winter tyres_205_55_16_All.
        text.append("${seasonNames[filters[String.format("filters[%s]", "season")]]} ")
        text.append("tyres_${filters[String.format("filters[%s]", "width")]}")
        text.append("_${filters[String.format("filters[%s]", "crossSections")]}")
        text.append("_${filters[String.format("filters[%s]", "size")]}")
        text.append("_$brand")
        return text.toString()
    }

    override fun addScreenParams(kit: ScreenTrackerKit, params: MutableMap<String, Any>) {
        params["tyre_filters"] = buildLabel()
    }

    companion object {
        // Season filter codes mapped to readable season names
        @JvmField
        var seasonNames: Map<String, String> = object : HashMap<String, String>() {
            init {
                put("", "All")
                put("gan", "All-season")
                put("so", "Summer")
                put("wi", "Winter")
            }
        }
    }
}
