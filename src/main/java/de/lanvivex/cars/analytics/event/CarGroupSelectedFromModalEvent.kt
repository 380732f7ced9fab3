/*
 * Builds the analytics payload sent when the user picks a car group in the selector pop-up. For
 * CategoryActionKit it adds the type id as a custom attribute and sends a fixed category and
 * action with no label. For KmtxKit it sends car_engine_click with the brand, model and type ids.
 * A kit that is neither gets an empty event name.
 */
package de.lanvivex.cars.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CarSelectorDto
import unnamed.CategoryActionKit
import unnamed.CustomAttributesEvent
import unnamed.KmtxEvent
import unnamed.KmtxKit

class CarGroupSelectedFromModalEvent(
    private val aldeViaDto: CarSelectorDto,
) : BaseCustomEvent(), CustomAttributesEvent, KmtxEvent {

    override fun getCustomAttributes(analytics: AnalyticsKit): MutableMap<Any, Any> =
        super<CustomAttributesEvent>.getCustomAttributes(analytics)
            .apply {
                // Other kits get the base attributes unchanged. Because the put runs inside apply,
                // the same map comes back either way.
                if (analytics is CategoryActionKit)
                    put(
                        ULE_CAR_GROUP_ID,
                        aldeViaDto.typeId?.toInt()
                            ?: throw IllegalStateException("car group can't be null on selection")
                    )
            }

    override fun addEventParams(analytic: CategoryActionKit, params: MutableMap<String, Any>) {
        params["category"] = "Selector_pop-up"
        params["action"] = "Car group selected"
    }

    override fun addCustomEventParams(analytic: KmtxKit, params: MutableMap<String, Any>) {
        params["event_name"] = "car_engine_click"
        params["category"] = getCategory()
        params["action"] = getAction()
        params["car_maker_id"] = aldeViaDto.brandId?.toString() ?: fail("brandId")
        params["car_model_id"] = aldeViaDto.modelId?.toString() ?: fail("modelId")
        params["car_engine_id"] = aldeViaDto.typeId?.toString() ?: fail("typeId")
    }

    private fun fail(fieldName: String): Nothing =
        throw IllegalStateException("$fieldName can't be null on selection")

    /**
     * KmtxKit is tested first, so a kit implementing both interfaces gets CUSTOM_KMTX_EVENT.
     */
    override fun getEventName(analytics: AnalyticsKit): String =
        when (analytics) {
            is KmtxKit -> "CUSTOM_KMTX_EVENT"
            is CategoryActionKit -> EVENT_NAME
            else -> ""
        }

    companion object {
        private const val EVENT_NAME = "CAR_GROUP_SELECTED_FROM_MODAL_EVENT"
        /**
         * The key is an Int, not a string. The model pop-up event uses the same value 15 for its
         * model id.
         */
        private const val ULE_CAR_GROUP_ID = 15
    }
}
