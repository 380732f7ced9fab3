/*
 * Holds a reply whose JSON "data" is a list of Long ids; data throws NullPointerException if it
 * was absent.
 */
package de.lanvivex.core.models.api.response.cart

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

data class CartIdsResponse(@SerializedName("data") private val mData: List<Long>? = null) : DefaultResponse() {

    override fun getResponse(): List<Long>? = mData
    val data get() = mData!!

}
