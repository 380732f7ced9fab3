/*
 * Writes an input field's type and text into an event's properties, but only when the raw event
 * carries InputViewInfo. fillInternal, the hook overridden from BasePropertyDecorator, hands
 * straight off to fillProperties. fillProperties checks the global ignore setups held in
 * IgnoreUtils, through isInputIgnoreSetup, and the element's own isIgnore flag before it reveals
 * any text.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.action

import android.text.InputType as AndroidInputType
import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.input.InputType
import com.fenroza.trackingSystem.internal.collect.model.info.input.InputViewInfo
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.BasePropertyDecorator
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.model.pojo.properties
import com.fenroza.trackingSystem.internal.utils.ignore.IgnoreUtils

internal class InputViewDecorator(decorator: BasePropertyDecorator? = null) : BasePropertyDecorator(decorator) {

    private val sensitiveInputTypes = listOf(
        AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_VARIATION_PASSWORD,
        AndroidInputType.TYPE_CLASS_NUMBER or AndroidInputType.TYPE_NUMBER_VARIATION_PASSWORD,
        AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_VARIATION_WEB_PASSWORD,
        AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
        AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
        AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS,
        AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_VARIATION_EMAIL_SUBJECT,
        AndroidInputType.TYPE_CLASS_PHONE
    )

    /**
     * Events whose data is not InputViewInfo pass through unchanged, with neither key written.
     */
    private fun fillProperties(rawEvent: RawEvent<*>, event: Event) {
        (rawEvent.data as? InputViewInfo)?.let {
            event.properties { props ->
                props[INPUT_TYPE] = it.type.type
                // Real text survives only for SEARCH inputs with no matching ignore setup and
                // isIgnore false. For example, a SEARCH field typed "shoes" with no setups keeps
                // "shoes", while any EDIT_TEXT field always gets the fixed hidden message.
                props[INPUT_DATA] = if (it.type == InputType.SEARCH && !isInputIgnoreSetup(it) && !it.isIgnore) it.data else "Input data is hidden"
            }
        }
    }

    /**
     * "all_input_data" hides every input, "search" hides only SEARCH inputs, and "input" hides
     * only EDIT_TEXT inputs.
     */
    private fun isInputIgnoreSetup(info: InputViewInfo): Boolean {
        return IgnoreUtils.ignoreSetups.contains("all_input_data") ||
                (info.type == InputType.SEARCH && IgnoreUtils.ignoreSetups.contains("search")) ||
                (info.type == InputType.EDIT_TEXT && IgnoreUtils.ignoreSetups.contains("input"))
    }

    private fun HashMap<String, String>.processIgnore(inputInfo: InputViewInfo) {
        if (isInputIgnoreSetup(inputInfo) || inputInfo.isIgnore) this[INPUT_DATA] = "Data is hidden"
        else if (inputInfo.inputType in sensitiveInputTypes) this[INPUT_DATA] = "Data is hidden"
        else this[INPUT_DATA] = inputInfo.data
    }

    override suspend fun fillInternal(rawEvent: RawEvent<*>, event: Event) = fillProperties(rawEvent, event)
}
