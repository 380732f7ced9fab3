/*
 * Carries a string-to-string translation map read from the response's "data" field.
 */
package de.lanvivex.core.models.api.response.translation

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

data class TranslationResponse(
    @SerializedName("data")
    private val mData: HashMap<String, String>? = null
) : DefaultResponse() {

    /**
     * Returns the same map instance as getResponse, and null when "data" was missing.
     */
    val data: HashMap<String, String>?
        get() = mData

    override fun getResponse(): HashMap<String, String>? {
        return mData
    }

}
