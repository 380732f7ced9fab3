/*
 * Maps a messages object with one success string, shared by the payment replies.
 */
package de.lanvivex.core.models.api.response.adyen

import com.google.gson.annotations.SerializedName

data class Messages(@SerializedName("success") val success: String)
