package de.lanvivex.base.analytics.event.form

import unnamed.ScreenKit
import unnamed.AnalyticsEvent
import unnamed.InputAction
import unnamed.CustomEventKit

class InputErrorEvent(val errorType: ErrorType, val input: InputAction) : AnalyticsEvent {

    private val errorMessage: String = errorType.message.also {
        if (errorType == ErrorType.OTHER) errorType.message = errorType.defaultMessage
    }

    override fun eventName(k: ScreenKit): String? {
        return "INPUT_ERROR"
    }

    override fun eventParams(k: ScreenKit): MutableMap<String, Any> {
        val params = super.eventParams(k)

        when (k) {
            is CustomEventKit -> {
                // Taken when the event was created, not when params are built; for OTHER this is
                // the message set for this event.
                params["VIEW_ERROR"] = errorMessage
                params["HAS_DEFAULT_VALUE"] = input.inputHasDefaultValue
                params["VIEW_NAME"] = input.inputName
                params["VIEW_POS"] = input.inputPosition
                params["VIEW_TYPE"] = input.inputType
                params["CUSTOM_PAR"] = input.customParams
            }
        }

        return params
    }

    enum class ErrorType(var message: String) {
        OEN("oenError"), ANALOG("analogError"), COUPON("couponError"), AUTH("authError"), OTHER("Error");

        val defaultMessage = message

        // Stores the message on OTHER and returns OTHER
        fun unspecifiedError(msg: String): ErrorType {
            // OTHER is one shared instance, whichever constant this is called on; the message
            // stays until the next event made with OTHER takes it and resets it.
            OTHER.message = msg
            return OTHER
        }
    }
}
