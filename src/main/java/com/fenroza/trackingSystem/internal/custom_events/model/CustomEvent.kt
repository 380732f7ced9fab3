/*
 * Describes one custom event as Gson reads it from JSON, with each property bound to the
 * snake_case key in its SerializedName annotation. Matching hints such as viewId, viewPath,
 * screen, urlRegex and screenTag are nullable, while the URL, body and screen bindings are always
 * present.
 */
package com.fenroza.trackingSystem.internal.custom_events.model

import com.google.gson.annotations.SerializedName

/**
 * isDraft is the only constructor parameter with a default.
 */
data class CustomEvent(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("view_id")
    val viewId: String?,
    @SerializedName("view_path")
    val viewPath: String?,
    @SerializedName("screen")
    val screen: String?,
    @SerializedName("url_regex")
    val urlRegex: String?,
    @SerializedName("url_bindings")
    val urlBindings: List<UrlBinding>,
    @SerializedName("body_bindings")
    val bodyBindings: List<BodyBinding>,
    @SerializedName("screen_binding")
    val screenBinding: ScreenBinding,
    @SerializedName("rule_id")
    val ruleId: Int,
    @SerializedName("is_draft")
    val isDraft: Boolean = false,
    @SerializedName("screen_tag")
    val screenTag: String?
) {
}
