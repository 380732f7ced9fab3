/*
 * Wraps the language returned under a response's data key.
 */
package de.lanvivex.core.models.api.response.language

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.language.LanguageEntity

data class CurrentLanguageResponse(@SerializedName("data") private val mData: LanguageEntity? = null) : DefaultResponse() {
    /**
     * Throws NullPointerException when data was missing or null; getResponse gives the nullable
     * value instead.
     */
    val data:LanguageEntity get() = mData!!
    override fun getResponse(): LanguageEntity? = mData
}
