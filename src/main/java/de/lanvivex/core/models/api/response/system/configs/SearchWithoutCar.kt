/*
 * Holds a title parsed from the JSON "title" field, kept when the code is shrunk.
 */
package de.lanvivex.core.models.api.response.system.configs

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchWithoutCar(
    @SerializedName("title")
    val title: String
)
