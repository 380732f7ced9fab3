/*
 * Reports a change to one form input as a custom event; viewInfo must be assigned before the
 * custom parameters are built, or reading it throws.
 */
package de.lanvivex.tracker.event.form

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CustomEventKit
import unnamed.InputInfo
import unnamed.Kit

class InputChangeEvent : BaseCustomEvent() {

    lateinit var viewInfo: InputInfo

    override fun addCustomEventParams(
        kit: CustomEventKit,
        params: MutableMap<String, Any?>
    ) {
        with(viewInfo) {
            params["HAS_DEFAULT_VALUE"] = hasDefaultValue
            params["VIEW_NAME"] = viewName
            params["VIEW_POS"] = viewPos
            params["VIEW_TYPE"] = viewType
            // Extra parameters go in last, so any key matching one of the fixed names replaces
            // that value.
            params.putAll(extraParams)
        }
    }

    override fun getEventName(kit: Kit): String = "INPUT_CHANGE"
}
