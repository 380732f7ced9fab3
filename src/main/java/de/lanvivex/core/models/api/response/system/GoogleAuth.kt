/*
 * Google sign-in settings from JSON: a nullable client id and an enabled flag.
 */
package de.lanvivex.core.models.api.response.system

import com.google.gson.annotations.SerializedName

data class GoogleAuth(
    @SerializedName("clientId")
    val clientId: String?,
    @SerializedName("isEnabled")
    val isEnabled: Boolean
)
