/*
 * Holds the untyped data value of an add-to-cart reply; data throws when it is absent.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

class AddToCartResponse : DefaultResponse() {

    @SerializedName("data")
    private var mData: Any? = null

    val data get() = mData!!

    override fun getResponse(): Any? = mData
}
