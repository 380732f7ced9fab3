/*
 * Reports an error on a form element: it carries the same form_element_* fields as Input plus
 * form_element_error, on top of BaseRequest. The nested builder collects these input fields and
 * the base screen name, params and event time through chainable setters, then build or
 * buildRequest turns them into a new request.
 */
package de.lanvivex.kmtx.data.remote.model.request.input

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import de.lanvivex.kmtx.data.remote.model.request.BaseRequest

@Keep
data class InputErrorRequest(
    @SerializedName("form_element_error") var inputError: String? = null,
    @SerializedName("form_element_has_default_value")
    var inputHasDefaultValue: Boolean? = null,
    @SerializedName("form_element_name") var inputName: String? = null,
    @SerializedName("form_element_position") var inputPosition: Int? = null,
    @SerializedName("form_element_type") var inputType: String? = null
) : BaseRequest() {
    /**
     * Every field except eventTime starts null; eventTime is read from the clock when the builder
     * is constructed.
     */
    data class InputErrorRequestBuilder(
        var inputError: String? = null,
        var inputHasDefaultValue: Boolean? = null,
        var inputName: String? = null,
        var inputPosition: Int? = null,
        var inputType: String? = null,
        //baseRequest
        var screenName: String? = null,
        var params: Map<String, Any>? = null,
        var eventTime: Long = System.currentTimeMillis()
    ) {
        fun withEventTime(eventTime: Long) = apply { this.eventTime = eventTime }
        /**
         * Unlike the other setters this accepts null, so params can be cleared back to null.
         */
        fun withParams(params: Map<String, Any>?) = apply { this.params = params }
        fun withScreenName(screenName: String) = apply { this.screenName = screenName }
        fun withInputError(inputError: String) = apply { this.inputError = inputError }
        fun withInputHasDefaultValue(inputHasDefaultValue: Boolean) =
            apply { this.inputHasDefaultValue = inputHasDefaultValue }

        fun withInputName(inputName: String) = apply { this.inputName = inputName }
        fun withInputPosition(inputPosition: Int) = apply { this.inputPosition = inputPosition }
        fun withInputType(inputType: String) = apply { this.inputType = inputType }
        /**
         * Delegates to buildRequest, so both names give the same result and a new instance on
         * every call.
         */
        fun build(): InputErrorRequest = buildRequest()
        fun buildRequest(): InputErrorRequest {
            // Only inputError goes through the constructor; the remaining input fields are
            // assigned in apply, which ends with the same values as passing them all.
            return InputErrorRequest(
                inputError
            ).apply {
                this.inputHasDefaultValue = this@InputErrorRequestBuilder.inputHasDefaultValue
                this.inputName = this@InputErrorRequestBuilder.inputName
                this.inputPosition = this@InputErrorRequestBuilder.inputPosition
                this.inputType = this@InputErrorRequestBuilder.inputType
                // screenName, params and eventTime belong to BaseRequest, which is constructed
                // with no arguments, so they can only be set after construction.
                this.screenName = this@InputErrorRequestBuilder.screenName
                this.params = this@InputErrorRequestBuilder.params
                this.eventTime = this@InputErrorRequestBuilder.eventTime
            }
        }

        /**
         * params is printed under the label paramsBlock.
         */
        override fun toString(): String =
            "Builder(inputError=$inputError, inputHasDefaultValue=$inputHasDefaultValue, inputName=$inputName, " +
                "inputPosition=$inputPosition, inputType=$inputType, screenName=$screenName, " +
                "paramsBlock=$params, eventTime=$eventTime)"
    }
}
