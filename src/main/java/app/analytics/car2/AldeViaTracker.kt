/*
 * Builds the car-added analytics event, with a name and parameters that differ by analytics kit.
 * getEventName picks the name from the kit type, and each add*Params or map method fills a map for
 * one kind of kit. The mutable added flag is read only when the cart params are built, so it must
 * be set before that call to be reported.
 */
package app.analytics.car2

import analytics.dispatch.AnalyticsKit
import app.analytics17.AnswersProvider
import app.analytics18.FirebaseProvider
import app.analytics7.CarAction
import app.fenroza.KmtxProvider
import kit.KitFlagMapProvider
import kit.KitMapProvider
import lib.mapper.TrackingEventBase

class AldeViaTracker(val car: CarAction) : TrackingEventBase(), KitFlagMapProvider, KitMapProvider {
    /**
     * A Firebase kit gets "selector_new", a Kmtx kit "car_add" and any other kit "car_added";
     * addScreenParams reuses this name as its event_name value.
     */
    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is FirebaseProvider -> "selector_new"
            is KmtxProvider -> "car_add"
            else -> "car_added"
        }
    }

    /**
     * Stays false unless a caller sets it.
     */
    var added: Boolean = false

    companion object {}

    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any>) {
        with(params) {
            put("id", car.id)
            // group and groupId repeat the model title and id that model and modelId also carry.
            put("group", car.modelTitle)
            put("groupId", car.modelId)
            put("brand", car.makerTitle)
            put("brandId", car.makerId)
            put("model", car.modelTitle)
            put("modelId", car.modelId)
            // Sent as the string "true" or "false", not as a Boolean.
            put("added_by_key", added.toString())
        }
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["car_id"] = car.id
        params["event_action"] = "car"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        with(params) {
            put("selector_method", "selector")
            put("event_name", getEventName(kit))
        }
    }

    override fun getFlagMap(kit: AnalyticsKit): MutableMap<String, Any> {
        return HashMap<String, Any>().apply {
            // Only a Kmtx kit gets car_id here: an id of "42" is stored as 42L, while "x7" stays a
            // String. Other kits get an empty map.
            if (kit is KmtxProvider) {
                // Falls back to the raw id when the converted value is null
                put("car_id", car.id.toLongOrNull() ?: car.id)
            }
        }
    }

    override fun getMap(kit: AnalyticsKit): MutableMap<String, Any?> {
        // Copies the KitMapProvider default map and adds car_id only for a Firebase kit, replacing
        // any car_id the default already held.
        return super<KitMapProvider>.getMap(kit).toMutableMap().apply {
            if (kit is FirebaseProvider) {
                put("car_id", car.id)
            }
        }
    }
}
