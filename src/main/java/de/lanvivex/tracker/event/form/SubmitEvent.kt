/*
 * Reports a form submit as a custom event whose parameters are exactly the entries of
 * customParams, which may be replaced after construction.
 */
package de.lanvivex.tracker.event.form

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CustomEventKit
import unnamed.Kit

class SubmitEvent(var customParams: HashMap<String, String> = HashMap()) : BaseCustomEvent() {
    override fun addCustomEventParams(
        kit: CustomEventKit,
        params: MutableMap<String, Any?>
    ) {
        params.putAll(customParams)
    }

    override fun getEventName(kit: Kit): String = "SUBMIT"
}
