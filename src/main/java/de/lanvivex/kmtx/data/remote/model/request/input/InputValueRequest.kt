/*
 * Describes one event for a form field (an input, selection field or checkbox) as a
 * Gson-serialized request. It carries the field's default-value flag, name, position and type
 * under the snake_case keys shown. The nested Builder collects these values together with the
 * screen name, params and event time, and build() copies all of them into a new request, including
 * the properties it inherits.
 */
package de.lanvivex.kmtx.data.remote.model.request.input

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import de.lanvivex.kmtx.data.remote.model.request.BaseRequest

/**
 * Событие поля формы ввода/поля для выбора/checkbox.
 **/
@Keep
internal data class InputValueRequest(
    @SerializedName("form_element_has_default_value") var inputHasDefaultValue: Boolean? = null,
    @SerializedName("form_element_name") var inputName: String? = null,
    @SerializedName("form_element_position") var inputPosition: Int? = null,
    @SerializedName("form_element_type") var inputType: String? = null
) : BaseRequest() {

    /**
     * Every value starts as null except eventTime, which is read from System.currentTimeMillis()
     * when the Builder is constructed, not when build() runs; call withEventTime to record a later
     * moment. Any value never set stays null in the request.
     */
    data class Builder(
        var inputHasDefaultValue: Boolean? = null,
        var inputName: String? = null,
        var inputPosition: Int? = null,
        var inputType: String? = null,
        var screenName: String? = null,
        var paramsBlock: Map<String, Any?>? = null,
        var eventTime: Long = System.currentTimeMillis()
    ) {

        private fun buildRequest(): InputValueRequest = InputValueRequest().apply {
            // Inside apply, this is the new request, so this@Builder is needed to read the
            // builder's values with the same names; paramsBlock has no such twin and needs no
            // qualifier.
            this.inputHasDefaultValue = this@Builder.inputHasDefaultValue
            this.inputName = this@Builder.inputName
            this.inputPosition = this@Builder.inputPosition
            this.inputType = this@Builder.inputType
            this.screenName = this@Builder.screenName
            this.params = paramsBlock
            this.eventTime = this@Builder.eventTime
        }

        fun withInputHasDefaultValue(inputHasDefaultValue: Boolean) =
            apply { this.inputHasDefaultValue = inputHasDefaultValue }

        fun withInputName(inputName: String) = apply { this.inputName = inputName }

        fun withInputPosition(inputPosition: Int) = apply { this.inputPosition = inputPosition }

        fun withInputType(inputType: String) = apply { this.inputType = inputType }

        fun withScreenName(screenName: String) = apply { this.screenName = screenName }

        /**
         * Unlike the other setters this accepts null, so passing null clears params set earlier.
         */
        fun withParams(params: Map<String, Any?>?) = apply {
            this.paramsBlock = params
        }

        fun withEventTime(eventTime: Long) = apply { this.eventTime = eventTime }

        /**
         * Each call creates a fresh request from the current values, so one builder can produce
         * several requests.
         */
        fun build() = buildRequest()
    }
}
