/*
 * Holds the clear-cart reply; its "data" is kept untyped as Any? and exposed only through
 * getResponse.
 */
package de.lanvivex.core.models.api.response.cart

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

data class ClearCartResponse(
    @SerializedName("data") private val data: Any? = null
) : DefaultResponse() {

    override fun getResponse(): Any? = data

}
