/*
 * Reports a changed form input as INPUT_CHANGE for every kit. Only custom kits get parameters,
 * namely whether the input had a default value, its name, position and type, and its custom map.
 */
package de.lanvivex.base.analytics.event.form

import unnamed.ScreenKit
import unnamed.AnalyticsEvent
import unnamed.InputAction
import unnamed.CustomEventKit

class InputChangeEvent : AnalyticsEvent {
    /**
     * Must be assigned before eventParams is called for a custom kit, or reading it throws
     * UninitializedPropertyAccessException; other kits never read it.
     */
    lateinit var input: InputAction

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
        return "INPUT_CHANGE"
    }

    override fun eventParams(k: ScreenKit): MutableMap<String, Any> {
        val params = super.eventParams(k)

        when (k) {
            is CustomEventKit -> {
                params["HAS_DEFAULT_VALUE"] = input.inputHasDefaultValue
                params["VIEW_NAME"] = input.inputName
                params["VIEW_POS"] = input.inputPosition
                params["VIEW_TYPE"] = input.inputType
                params["CUSTOM_PAR"] = input.customParams
            }
        }

        return params
    }
}
