/*
 * One parameter/value pair of a description with its id, read from JSON by Gson.
 */
package de.lanvivex.core.db.models

import com.google.gson.annotations.SerializedName

data class DescriptionModel(
    @SerializedName("id") val id: Long,
    @SerializedName("param") val param: String,
    @SerializedName("value") val value: String
)
