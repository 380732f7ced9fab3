/*
 * Groups social sign-in settings; the JSON key "google" fills googleAuth.
 */
package de.lanvivex.core.models.api.response.system

import com.google.gson.annotations.SerializedName

data class SocialAuth(
    @SerializedName("google")
    val googleAuth: GoogleAuth
)
