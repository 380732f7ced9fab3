/*
 * Reads a string from the JSON "data" field. The data property asserts it is non-null; getResponse
 * does not.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

data class AvatarResponse constructor(@SerializedName(value = "data") private val mData: String? = null) : DefaultResponse() {
    val data get() = mData!!
    override fun getResponse() = mData
}
