/*
 * Analytics event for a car added through the manual selector. It builds on CarSelectionEvent,
 * which already supplies the car fields and car_id maps, and adds kit-specific names and
 * parameters for the Answers, Firebase and Kmtx kits.
 */
package app.analytics.car3

import app.analytics17.AnswersProvider
import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.analytics7.CarAction
import app.fenroza.KmtxProvider

class CarAddedEvent(car: CarAction) : CarSelectionEvent(car) {
    override var isAddedByKey: Boolean = false

    /**
     * Firebase gets "selector_new" and Kmtx gets "car_add". Any other kit falls back to the base
     * name "car_added".
     */
    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is FirebaseProvider -> "selector_new"
            is KmtxProvider -> "car_add"
            else -> super.getEventName(kit)
        }
    }

    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any>) {
        super.addCartParams(kit, params)
        params.put("id", car.id)
        params.put("group", car.modelTitle)
        params.put("groupId", car.modelId)
        params.put("brand", car.makerTitle)
        params.put("brandId", car.makerId)
        params.put("model", car.modelTitle)
        params.put("modelId", car.modelId)
        // isAddedByKey is false here, so the string "false" is sent.
        params.put("added_by_key", isAddedByKey.toString())
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        super.addChatParams(kit, params)
        params.put("car_id", car.id)
        // Firebase gets the action "car", where the key-based event sends "kba".
        params.put("event_action", "car")
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        super.addScreenParams(kit, params)
        // The selector method is "selector". event_name resolves to "car_add" because kit is a
        // KmtxProvider.
        params.put("selector_method", selectorMethod)
        params.put("event_name", getEventName(kit))
    }
}
