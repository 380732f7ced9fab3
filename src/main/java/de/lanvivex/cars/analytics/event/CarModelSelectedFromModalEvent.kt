/*
 * Builds the analytics payload sent when the user picks a car model in the selector pop-up. For
 * CategoryActionKit it adds modelId under a numeric attribute key and sends a fixed category and
 * action. For KmtxKit it sends car_model_click with the brand and model ids. Any other kit gets an
 * empty event name.
 */
package de.lanvivex.cars.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CarSelectorDto
import unnamed.CategoryActionKit
import unnamed.CustomAttributesEvent
import unnamed.KmtxEvent
import unnamed.KmtxKit

class CarModelSelectedFromModalEvent(
    private val aldeViaDto: CarSelectorDto,
) : BaseCustomEvent(), CustomAttributesEvent, KmtxEvent {

    override fun getCustomAttributes(analytics: AnalyticsKit): MutableMap<Any, Any> =
        super<CustomAttributesEvent>.getCustomAttributes(analytics)
            .apply {
                // Here modelId is required for CategoryActionKit, and a null throws with its own
                // message instead of going through fail.
                if (analytics is CategoryActionKit)
                    put(
                        ULE_CAR_MODEL_ID,
                        aldeViaDto.modelId?.toInt()
                            ?: throw IllegalStateException("model can't be null on selection")
                    )
            }

    override fun addEventParams(analytic: CategoryActionKit, params: MutableMap<String, Any>) {
        params["category"] = "Selector_pop-up"
        params["action"] = "Car model selected"
    }

    override fun addCustomEventParams(analytic: KmtxKit, params: MutableMap<String, Any>) {
        params["event_name"] = "car_model_click"
        params["category"] = getCategory()
        params["action"] = getAction()
        params["car_maker_id"] = aldeViaDto.brandId?.toString() ?: fail("brandId")
        params["car_model_id"] = aldeViaDto.modelId?.toString() ?: fail("modelId")
    }

    private fun fail(fieldName: String): Nothing =
        throw IllegalStateException("$fieldName can't be null on selection")

    /**
     * Branch order matters: a kit that is both KmtxKit and CategoryActionKit takes the first
     * branch.
     */
    override fun getEventName(analytics: AnalyticsKit): String =
        when (analytics) {
            is KmtxKit -> "CUSTOM_KMTX_EVENT"
            is CategoryActionKit -> EVENT_NAME
            else -> ""
        }

    companion object {
        private const val EVENT_NAME = "CAR_MODEL_SELECTED_FROM_MODAL_EVENT"
        /**
         * This is the same value as ULE_CAR_GROUP_ID in the group pop-up event, so both events
         * write to attribute key 15.
         */
        private const val ULE_CAR_MODEL_ID = 15
    }
}
