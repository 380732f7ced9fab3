/*
 * Gson model of the listing-no-car config, holding only a title string.
 */
package de.lanvivex.core.models.api.response.system.configs

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ListingWithoutCar(
    @SerializedName("title")
    val title: String
)
