/*
 * Car-selection event for a car added by entering a key. It adds the key and a car count to the
 * Answers params, and a Kmtx method flag chosen between the kba and regnumber values.
 */
package app.analytics.car3

import app.analytics17.AnswersProvider
import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.analytics7.CarAction
import app.fenroza.KmtxProvider

class CarAddedWithKeyEvent(
    car: CarAction,
    private val key: String,
    private val isKBA: Boolean,
    private val carsCount: Int = 1
) : CarSelectionEvent(car) {
    /**
     * Always true, so the inherited Answers params send added_by_key as "true".
     */
    override var isAddedByKey: Boolean = true

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is FirebaseProvider -> "selector_new"
            is KmtxProvider -> "car_add"
            else -> "car_added"
        }
    }

    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any>) {
        super.addCartParams(kit, params)
        params.put("key", key)
        // carsCount defaults to 1 and is sent as a string, for example "1".
        params.put("carsCount", carsCount.toString())
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        super.addChatParams(kit, params)
        params.put("car_id", car.id)
        // Firebase gets "kba" as the action whatever isKBA holds.
        params.put("event_action", "kba")
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        super.addScreenParams(kit, params)
        // If isKBA is true the method is "kba"; otherwise it is "regnumber".
        params.put("selector_method", if (isKBA) kbaMethod else regnumberMethod)
        params.put("event_name", getEventName(kit))
    }
}
