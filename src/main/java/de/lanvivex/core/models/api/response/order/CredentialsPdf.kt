/*
 * Maps a JSON object's "button" label to buttonText, together with a PDF url.
 */
package de.lanvivex.core.models.api.response.order

import com.google.gson.annotations.SerializedName

data class CredentialsPdf(

    @SerializedName("button")
    val buttonText: String,

    @SerializedName("url")
    val url: String
)
