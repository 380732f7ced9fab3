/*
 * Describes a binding filter read from JSON. prevKey and filterType are required, and the other
 * fields may be null.
 */
package com.fenroza.trackingSystem.internal.custom_events.model

import com.google.gson.annotations.SerializedName

/**
 * prevKey is read from the capitalized key "PrevKey", and Gson matches that name case-sensitively.
 */
data class Filter(
    @SerializedName("PrevKey")
    val prevKey: String,
    @SerializedName("path_index")
    val pathIndex: Int?,
    @SerializedName("query_key")
    val queryKey: String?,
    @SerializedName("json_path")
    val jsonPath: String?,
    @SerializedName("from_response")
    val fromResponse: Boolean?,
    @SerializedName("filter_type")
    val filterType: String,
)
