/*
 * Base class for events about a car being added. It supplies the default name and the car fields
 * sent to Answers, and it puts car_id in the flag map for Kmtx and in the regular map for
 * Firebase. Subclasses set isAddedByKey and may override names and params.
 */
package app.analytics.car3

import app.analytics17.AnswersProvider
import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.analytics7.CarAction
import app.fenroza.KmtxProvider
import kit.KitFlagMapProvider
import kit.KitMapProvider
import lib.mapper.TrackingEventBase

abstract class CarSelectionEvent(
    val car: CarAction
) : TrackingEventBase(), KitFlagMapProvider, KitMapProvider {

    /**
     * addCartParams reads this, so each subclass decides how added_by_key is reported.
     */
    abstract val isAddedByKey: Boolean
    /**
     * These three values are what the subclasses send to Kmtx as selector_method.
     */
    val selectorMethod = "selector"
    val regnumberMethod = "regnumber"
    val kbaMethod = "kba"

    override fun getEventName(kit: AnalyticsKit): String {
        return "car_added"
    }

    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any>) {
        params.put("id", car.id)
        params.put("group", car.modelTitle)
        // groupId and modelId both carry car.modelId, and group and model both carry
        // car.modelTitle.
        params.put("groupId", car.modelId)
        params.put("brand", car.makerTitle)
        params.put("brandId", car.makerId)
        params.put("model", car.modelTitle)
        params.put("modelId", car.modelId)
        params.put("added_by_key", isAddedByKey.toString())
    }

    override fun getFlagMap(kit: AnalyticsKit): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        if (kit is KmtxProvider) {
            // Kmtx receives car_id converted to Long. Firebase receives the id unconverted.
            map["car_id"] = car.id.toLong()
        }
        return map
    }

    override fun getMap(kit: AnalyticsKit): MutableMap<String, Any?> {
        // The inherited map is copied, and car_id is added only for Firebase.
        return super.getMap(kit).toMutableMap().apply {
            if (kit is FirebaseProvider) this["car_id"] = car.id
        }
    }

}
