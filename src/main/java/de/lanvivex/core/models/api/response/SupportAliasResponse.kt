/*
 * Gson fills mData from the "data" field, and supportAlias reads the alias through it, giving null
 * when data is absent.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SupportAliasResponse : DefaultResponse(), Serializable {
    @SerializedName("data")
    var mData: Data? = null

    val supportAlias
        get() = mData?.supportAlias


    override fun getResponse() = mData

    inner class Data {

        internal val supportAlias: String? = null
    }

}
