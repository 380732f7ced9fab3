/*
 * Mutable tracking event with a fluent builder whose unset fields default to false, empty strings,
 * zero and an empty map.
 */
package app.analytics7

open class TrackingEvent(
    var enabled: Boolean,
    var inputName : String,
    var code : Int,
    var inputType : String,
    val customParams : HashMap<String, Any>
) {

    class Builder(
        var enabled: Boolean = false,
        var inputName : String = "",
        var code : Int = 0,
        var inputType : String = "",
        var customParams : HashMap<String, Any> = hashMapOf()
    ) {
        /**
         * The built event holds the builder's own map, not a copy, so later changes made through
         * either one show in both.
         */
        fun build(): TrackingEvent = TrackingEvent(enabled, inputName, code, inputType, customParams)
        fun withCustomParams(customParams : HashMap<String, Any>) = apply {
            this.customParams = customParams
        }
        fun withInputName(inputName : String) = apply {
            this.inputName = inputName
        }
    }

}
