/*
 * Title and message text that the offer responses attach to explain their result.
 */
package de.lanvivex.core.models.api.response.newuseroffers

import com.google.gson.annotations.SerializedName

data class Reason(
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String
)
