/*
 * Describes an event listing the form fields currently visible, serialized by Gson under
 * form_elements_list. Its Builder gathers the list along with the screen name, params and event
 * time, and build() returns a new request made from them.
 */
package de.lanvivex.kmtx.data.remote.model.request.input

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import de.lanvivex.kmtx.data.remote.model.request.BaseRequest

/**
 * Событие со списком видимых полей формы
 **/
@Keep
internal data class VisibleInputsRequest(
    @SerializedName("form_elements_list")
    var inputList: List<Input>? = null
) : BaseRequest() {

    /**
     * eventTime defaults to the moment this Builder is created rather than the moment build() is
     * called.
     */
    data class Builder(
        var inputList: List<Input>? = null,
        var screenName: String? = null,
        var paramsBlock: Map<String, Any?>? = null,
        var eventTime: Long = System.currentTimeMillis()
    ) {

        /**
         * The list is passed through the constructor, while the inherited screen name, params and
         * event time are set afterwards from the builder through this@Builder.
         */
        private fun buildRequest(): VisibleInputsRequest = VisibleInputsRequest(inputList).apply {
            this.screenName = this@Builder.screenName
            this.params = paramsBlock
            this.eventTime = this@Builder.eventTime
        }

        fun withInputList(inputList: List<Input>) = apply {
            this.inputList = inputList
        }

        fun withScreenName(screenName: String) =
            apply { this.screenName = screenName }

        /**
         * Null is accepted here and leaves params null in the built request.
         */
        fun withParams(pairs: Map<String, Any?>?) = apply {
            this.paramsBlock = pairs
        }

        fun withEventTime(eventTime: Long) = apply {
            this.eventTime = eventTime
        }

        fun build() = buildRequest()
    }
}
