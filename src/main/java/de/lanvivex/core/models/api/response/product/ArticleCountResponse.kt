/*
 * Wraps the JSON "data" value as an AnnotatedString for an article count response.
 */
package de.lanvivex.core.models.api.response.product

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.core.models.api.response.DefaultResponse

data class ArticleCountResponse(@SerializedName("data") private val mData: AnnotatedString? = null) : DefaultResponse() {

    /**
     * Throws NullPointerException when data was absent, while getResponse returns null instead.
     */
    val data: AnnotatedString
        get() = mData!!

    override fun getResponse(): AnnotatedString? {
        return mData
    }
}
