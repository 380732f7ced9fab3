/*
 * Holds the "data" payload of a return-request reply and hands it out through the getResponse
 * override of DefaultResponse.
 */
package de.lanvivex.core.models.api.response.retura

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.DefaultResponse

import java.io.Serializable

internal class ReturnRequestResponse : DefaultResponse(),
    Serializable {
    @SerializedName("data")
    internal var data: ReturaRequests? = null

    override fun getResponse(): ReturaRequests? = data
}
