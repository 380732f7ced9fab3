/*
 * Builds the parameters shared by selector events, while subclasses choose the event name for each
 * kit. Firebase receives only the name and car id. KmtxProvider also gets vehicle type, season,
 * size fields and extra parameters from the selector data, and each is dropped when null or empty.
 */
package tyres.selector.analytics

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import kit.KitFlagMapProvider
import lib.mapper.TrackingEventBase
import tyres.selector.action.TyreDimensions
import tyres.selector.action.TyreSizeCode
import tyres.selector.action.TyresSelectorAction

abstract class TyresSelectorTracker(val action: TyresSelectorAction) : TrackingEventBase(),
    KitFlagMapProvider {
    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["event_name"] = this.eventName(kit)
        params["car_id"] = action.carId()
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = this.eventName(kit)
        params["car_id"] = action.carId()

        val data = action.selectorData()
        with(params) {
            putIfNotEmpty("vehicle_type", data.vehicleType())
            putIfNotEmpty("season", data.season())
        }
        // A size code yields one "size" key. Dimensions yield width, height and diameter, e.g.
        // "205", "55", "16". Any other size type adds nothing.
        when (val size = data.size()) {
            is TyreSizeCode -> with(params) {
                putIfNotEmpty("size", size.code())
            }
            is TyreDimensions -> with(params) {
                putIfNotEmpty("width", size.width())
                putIfNotEmpty("height", size.height())
                putIfNotEmpty("diameter", size.diameter())
            }
        }
        // Extra params go last, so a non-empty one with the same key replaces an earlier value
        // such as "season".
        data.additionalParams().forEach { item ->
            params.putIfNotEmpty(item.key, item.value)
        }
    }

    override fun getFlagMap(kit: AnalyticsKit): Map<String, String> =
        super<KitFlagMapProvider>.getFlagMap(kit)

    /**
     * The in-projection lets it write into the MutableMap<String, Any> used here.
     */
    fun MutableMap<String, in String>.putIfNotEmpty(key: String, value: String?) {
        if (value.isNullOrEmpty()) return
        this@putIfNotEmpty[key] = value
    }
}
