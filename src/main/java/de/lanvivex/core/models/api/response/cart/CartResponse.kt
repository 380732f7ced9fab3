/*
 * Gson-mapped envelope holding the cart from the "data" object; setData lets callers replace it.
 */
package de.lanvivex.core.models.api.response.cart

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.Cart
import de.lanvivex.core.models.api.response.DefaultResponse
import java.io.Serializable

class CartResponse : DefaultResponse(), Serializable {
    @SerializedName("data")
    private var mData: Cart? = null

    /**
     * Throws NullPointerException while mData is null; getResponse returns null instead.
     */
    val data: Cart
        get() = mData!!

    fun setData(data: Cart?) {
        this.mData = data
    }

    public override fun getResponse(): Cart? {
        return mData
    }
}
