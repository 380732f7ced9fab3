/*
 * Wraps the list of languages returned under a response's data key.
 */
package de.lanvivex.core.models.api.response.language

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.language.LanguageEntity

data class LanguageResponse(@SerializedName("data") private val mData: List<LanguageEntity>? = null) :
    DefaultResponse() {
    /**
     * Throws NullPointerException if the data key was missing or null; an empty list passes
     * through unchanged.
     */
    val data: List<LanguageEntity>
        get() = mData!!
    override fun getResponse(): List<LanguageEntity>? = mData
}
