/*
 * Wraps a single Promotion; getData throws when data is missing, while getResponse returns null.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.Promotion
import java.io.Serializable

class PromotionResponse : DefaultResponse(), Serializable {

    @SerializedName("data")
    private var mData: Promotion? = null

    fun getData() = mData!!

    override fun getResponse() = mData
}
