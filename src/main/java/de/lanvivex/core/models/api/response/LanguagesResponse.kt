/*
 * Wraps a list of LanguageEntity items; getData throws on a missing list, while getResponse
 * returns null.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.entity.language.LanguageEntity
import java.io.Serializable

class LanguagesResponse : DefaultResponse(), Serializable {

    @SerializedName("data")
    private var mData: List<LanguageEntity>? = null

    fun getData() = mData!!

    override fun getResponse() = mData
}
