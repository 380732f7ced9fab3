/*
 * Reports a removed car to AnswersProvider kits as cart parameters carrying its id and its maker
 * and model titles and ids.
 */
package app.analytics.car3

import analytics.dispatch.AnalyticsKit
import app.analytics17.AnswersProvider
import app.analytics7.CarAction
import kit.KitMapProvider
import lib.mapper.TrackingEventBase

class CarRemovedEvent(private val car: CarAction): TrackingEventBase(), KitMapProvider {
    override fun getEventName(kit: AnalyticsKit) = "car_removed"

    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any>) {
        // Base keys go first so same-named keys below override them; group and model both repeat
        // the model fields.
        super.addCartParams(kit, params)
        params["id"] = car.id
        params["group"] = car.modelTitle
        params["groupId"] = car.modelId
        params["brand"] = car.makerTitle
        params["brandId"] = car.makerId
        params["model"] = car.modelTitle
        params["modelId"] = car.modelId
    }
}
