package de.lanvivex.core.models.api.response.emaiactualisation

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

/** The email actualisation status: whether the customer is asked to actualise the email. */
data class TelleNexResponse(@SerializedName("data") private val mData: Data? = null) : DefaultResponse() {
    val data: Data
        get() = mData!!

    override fun getResponse(): Any? = mData

    data class Data(@SerializedName("shouldBeActualized") val shouldBeActualized: Boolean = false)
}
