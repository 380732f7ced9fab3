/*
 * Gson model for one body binding of a custom event, mapping JSON field names onto properties. The
 * key, URL pattern, filter and the multiple and global flags come through the CustomEventBinding
 * interface. Bindings marked global are gathered into global parameters by the scheduler.
 */
package com.fenroza.trackingSystem.internal.custom_events.model

import com.google.gson.annotations.SerializedName

data class BodyBinding(

    @SerializedName("json_path")
    val jsonPath: String,

    @SerializedName("bind_view_id")
    val viewResIdName: String?,

    @SerializedName("bind_view_path")
    val viewPath: String?,

    @SerializedName("from_response")
    val fromResponse: Boolean,

    @SerializedName("key")
    override val key: String,

    @SerializedName("url_regex")
    override val urlRegex: String,

    @SerializedName("bind_value_for_key")
    val bindValueForKey: String?,

    @SerializedName("filter")
    override val filter: Filter?,

    @SerializedName("IsMultiple")
    override val isMultiple: Boolean,

    @SerializedName("IsGlobal")
    override val isGlobal: Boolean
) : CustomEventBinding
