/*
 * Gson reads each property of this data class from the JSON name in its SerializedName annotation,
 * and the class implements CustomEventBinding by carrying the five members it overrides plus two
 * nullable fields of its own.
 */
package com.fenroza.trackingSystem.internal.custom_events.model

import com.google.gson.annotations.SerializedName

data class UrlBinding(
    @SerializedName("path_index")
    val pathIndex: Int?,
    @SerializedName("query_key")
    val queryKey: String?,
    @SerializedName("key")
    override val key: String,
    @SerializedName("url_regex")
    override val urlRegex: String,
    @SerializedName("filter")
    override val filter: Filter?,
    @SerializedName("IsMultiple")
    override val isMultiple: Boolean,
    @SerializedName("IsGlobal")
    override val isGlobal: Boolean
) : CustomEventBinding
