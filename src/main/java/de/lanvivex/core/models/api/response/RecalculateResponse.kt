/*
 * Wraps the recalculated Cart; data throws if the reply has none, while getResponse returns null.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.Cart
import java.io.Serializable

class RecalculateResponse : DefaultResponse(), Serializable {

    @SerializedName("data")
    private var mData: Cart? = null

    val data get() = mData!!

    override fun getResponse() = mData
}
