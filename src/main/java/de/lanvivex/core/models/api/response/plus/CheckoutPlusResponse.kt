/*
 * Wraps a checkout reply whose "data" key maps to a CheckoutPlus.
 */
package de.lanvivex.core.models.api.response.plus

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.plus.CheckoutPlus

data class CheckoutPlusResponse(
    @SerializedName("data")
    private val mData: CheckoutPlus? = null
) : DefaultResponse() {
    /**
     * Throws NullPointerException when "data" was absent; getResponse gives the nullable value
     * instead.
     */
    val data: CheckoutPlus get() = mData!!
    override fun getResponse(): CheckoutPlus? = mData
}
