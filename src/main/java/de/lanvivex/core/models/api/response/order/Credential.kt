/*
 * Maps one titled value from an order response; alias and isCopyable stay null when the JSON
 * leaves them out.
 */
package de.lanvivex.core.models.api.response.order

import com.google.gson.annotations.SerializedName

data class Credential(

    @SerializedName("title")
    val title: String,

    @SerializedName("value")
    val value: String,

    @SerializedName("alias")
    val alias: String? = null,

    @SerializedName("isCopyable")
    val isCopyable: Boolean? = null
)
