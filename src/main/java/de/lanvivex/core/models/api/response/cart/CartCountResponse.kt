/*
 * Holds the cart count reply, where JSON "data" is a bare integer; data throws
 * NullPointerException when it is missing.
 */
package de.lanvivex.core.models.api.response.cart

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

data class CartCountResponse(@SerializedName("data") private val mData: Int? = null) : DefaultResponse() {

    override fun getResponse(): Int? = mData
    val data get() = mData!!

}
