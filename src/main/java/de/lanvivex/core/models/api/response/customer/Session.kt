/*
 * Client code and hash nested in a customer reply, both null unless sent.
 */
package de.lanvivex.core.models.api.response.customer

import com.google.gson.annotations.SerializedName

data class Session(
    @SerializedName("clientCode")
    val clientCode: String? = null,
    @SerializedName("hash")
    val hash: String? = null
)
