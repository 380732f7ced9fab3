/*
 * Sends the list of visible form inputs as a custom event. Both lateinit fields must be set before
 * the custom parameters are built, or reading them throws.
 */
package de.lanvivex.tracker.event.form

import de.lanvivex.kmtx.data.remote.model.request.input.Input
import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CustomEventKit
import unnamed.InputViewInfo
import unnamed.Kit

class AllVisibleInputsEvent : BaseCustomEvent() {
    lateinit var extraParams: HashMap<String, String>
    lateinit var inputViews: List<InputViewInfo>

    override fun addCustomEventParams(
        kit: CustomEventKit,
        params: MutableMap<String, Any?>
    ) {
        // Each view info is mapped in order to an Input; extraParams go in afterwards, so a
        // VIEW_LIST key among them would replace the list.
        params["VIEW_LIST"] = inputViews.map {it.toInput()}
        params.putAll(extraParams)
    }


    fun InputViewInfo.toInput() = Input(
        isVisible,
        name,
        pos,
        type
    )

    override fun getEventName(kit: Kit): String = "ALL_VISIBLE_INPUT"

}
