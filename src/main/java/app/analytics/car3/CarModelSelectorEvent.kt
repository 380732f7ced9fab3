/*
 * Builds the car model click event, adding the DTO's maker and model ids to the shared search
 * parameters.
 */
package app.analytics.car3

import analytics.dispatch.AnalyticsKit
import app.galnobex.AldeViaDTO
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class CarModelSelectorEvent(private val aldeViaDto: AldeViaDTO): TrackingEventBase(), TrackingEvents {
    /**
     * Only KmtxProvider gets a name, so addScreenParams always writes car_model_click.
     */
    override fun getEventName(kit: AnalyticsKit) = when (kit) {
        is KmtxProvider -> "car_model_click"
        else -> ""
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["category"] = carSearchTag
        params["action"] = action
        // Both ids are required; either null throws IllegalStateException after the earlier keys
        // are already written into params.
        aldeViaDto.brandId?.let { brandId ->
            params["car_maker_id"] = brandId.toString()
            aldeViaDto.modelId?.let { modelId ->
                params["car_model_id"] = modelId.toString()
            } ?: throw IllegalStateException("modelId can't be null on selection")
        } ?: throw IllegalStateException("brandId can't be null on selection")
    }
}
