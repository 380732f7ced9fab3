/*
 * Parcelable, Gson-mapped model of one return request with its id, creation time, product, status
 * and next-button flag.
 */
package de.lanvivex.core.models.api.response.retura

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.ProductItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturaRequests(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("createdAt")
    val createdAt: String = "",

    @SerializedName("item")
    val item: ProductItem,

    @SerializedName("hasNextButton")
    val hasNextButton: Boolean = false,

    @SerializedName("status")
    val status: Status = Status(),
) : Parcelable
