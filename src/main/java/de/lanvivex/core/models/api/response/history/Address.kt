/*
 * Parcelable name-and-surname pair, read by Gson from the JSON fields "name" and "surname".
 */
package de.lanvivex.core.models.api.response.history

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    @SerializedName("name") val name: String,
    @SerializedName("surname") val surname: String,
) : Parcelable
