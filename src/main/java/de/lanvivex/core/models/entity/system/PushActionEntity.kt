/*
 * Holds Gson-mapped push-action texts read from snake_case JSON keys: a coupon value, plus button,
 * title and description strings for welcome, email and success.
 */
package de.lanvivex.core.models.entity.system

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so Kotlin callers may omit any argument.
 */
data class PushActionEntity(
    @SerializedName("coupon_value") val couponValue: String = "",
    @SerializedName("welcome_button") val welcomeButton: String = "",
    @SerializedName("welcome_title") val welcomeTitle: String = "",
    @SerializedName("welcome_description") val welcomeDescription: String = "",
    @SerializedName("email_title") val emailTitle: String = "",
    @SerializedName("email_description") val emailDescription: String = "",
    @SerializedName("success_title") val successTitle: String = "",
    @SerializedName("success_description") val successDescription: String = ""
)
