/*
 * Holds the result of a payment call: a success flag, an order id, and optional cancel, error and
 * success messages. data throws when it is absent, while getResponse returns null. Setters are
 * private, so outside code can read these values but not change them.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class KlarnaPNOResponse : DefaultResponse(), Serializable {

    @SerializedName("data")
    private var mData: Data? = null

    val data get() = mData!!

    override fun getResponse() = mData

    inner class Data {

        var isSuccess: Boolean = false
            private set
        var orderId: Long = 0
            private set
        var messages: Messages? = null
            private set

        inner class Messages {
            var cancel: String? = null
                private set
            var error: String? = null
                private set
            var success: String? = null
                private set

        }
    }
}
