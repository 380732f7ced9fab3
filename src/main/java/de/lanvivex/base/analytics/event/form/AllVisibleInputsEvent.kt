/*
 * Reports the inputs visible on a form as ALL_VISIBLE_INPUT for every kit. Only custom kits get
 * parameters, namely each input passed through the mapper in list order plus the custom parameter
 * map.
 */
package de.lanvivex.base.analytics.event.form

import unnamed.ScreenKit
import unnamed.AnalyticsEvent
import unnamed.VisibleInputMapper
import unnamed.CustomEventKit
import unnamed.VisibleInput

class AllVisibleInputsEvent: AnalyticsEvent {
    /**
     * Both properties must be set before eventParams is asked for a custom kit; reading one unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var inputs: List<VisibleInput>
    lateinit var customParams: HashMap<String, String>

    override fun supportsKit(k: ScreenKit): Boolean {
        return super.supportsKit(k)
    }

    override fun includedKits(): List<ScreenKit> {
        return super.includedKits()
    }

    override fun excludedKits(): List<ScreenKit> {
        return super.excludedKits()
    }

    override fun eventName(k: ScreenKit): String? {
        return "ALL_VISIBLE_INPUT"
    }

    override fun eventParams(k: ScreenKit): MutableMap<String, Any> {
        val params = super.eventParams(k)

        when (k) {
            is CustomEventKit -> {
                params["VIEW_LIST"] = inputs.map { VisibleInputMapper.map(it) }
                params["CUSTOM_PAR"] = customParams
            }
        }

        return params
    }
}
