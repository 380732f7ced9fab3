/*
 * Gson-mapped record for one input entry; the string fields may be null, while inputSource is a
 * required Int.
 */
package de.lanvivex.core.models.entity.system

import com.google.gson.annotations.SerializedName

data class InputEntity(
    @SerializedName("valueStr") val valueStr: String?,
    @SerializedName("inputSource") val inputSource: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("conditions") val conditions: String?
)
