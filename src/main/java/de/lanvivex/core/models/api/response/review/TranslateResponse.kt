/*
 * Gson maps the "translate" string of the JSON "data" object into Data, which getResponse, getData
 * and getTranslate expose.
 */
package de.lanvivex.core.models.api.response.review

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

data class TranslateResponse(
    @SerializedName(value = "data")
    private val mData: Data? = null
) : DefaultResponse() {

    data class Data(
        @SerializedName(value = "translate")
        val translate: String = "",
    )

    override fun getResponse() = mData

    /**
     * Throws when "data" was absent, while getTranslate yields null in that case.
     */
    fun getData() = mData!!

    fun getTranslate() =
        mData?.translate
}
