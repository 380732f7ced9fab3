/*
 * Reports a form submit as SUBMIT for every kit. Only custom kits get a parameter, which is the
 * custom map under CUSTOM_PAR.
 */
package de.lanvivex.base.analytics.event.form

import unnamed.ScreenKit
import unnamed.AnalyticsEvent
import unnamed.CustomEventKit

/**
 * The map defaults to empty, so CUSTOM_PAR is then sent empty. Because it is a var, it can be
 * replaced before the parameters are built.
 */
class SubmitEvent(var customParams : HashMap<String, String> = HashMap()): AnalyticsEvent {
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
        return "SUBMIT"
    }

    override fun eventParams(k: ScreenKit): MutableMap<String, Any> {
        val params = super.eventParams(k)

        when (k) {
            is CustomEventKit -> {
                params["CUSTOM_PAR"] = customParams
            }
        }

        return params
    }
}
