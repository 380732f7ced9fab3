package de.lanvivex.tracker.event.form

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CustomEventKit
import unnamed.InputInfo
import unnamed.Kit

class InputErrorEvent(
    val errorMsg: ErrorType,
    val action: InputInfo
) : BaseCustomEvent() {

    private val errorMessage: String = errorMsg.message.also {
        if (errorMsg == ErrorType.OTHER) errorMsg.message = errorMsg.defaultMessage
    }

    override fun addCustomEventParams(
        kit: CustomEventKit,
        params: MutableMap<String, Any?>
    ) {
        with(action) {
            // Sends the constant's message text as it was when the event was created, not its enum
            // name, e.g. OEN sends "oenError".
            params["VIEW_ERROR"] = errorMessage
            params["HAS_DEFAULT_VALUE"] = hasDefaultValue
            params["VIEW_NAME"] = viewName
            params["VIEW_POS"] = viewPos
            params["VIEW_TYPE"] = viewType
            // Extras come last and replace any fixed key they repeat.
            params.putAll(extraParams)
        }
    }

    override fun getEventName(kit: Kit): String = "INPUT_ERROR"

    /**
     * Messages are var and shared by all uses of a constant; an event made with OTHER resets
     * OTHER's message to defaultMessage.
     */
    enum class ErrorType(var message: String) {
        OEN("oenError"),
        ANALOG("analogError"),
        COUPON("couponError"),
        AUTH("authError"),
        OTHER("Error");

        val defaultMessage = message

        // Returns the shared OTHER constant carrying the given message
        fun unspecifiedError(msg: String): ErrorType {
            return OTHER.apply { message = msg }
        }
    }
}
