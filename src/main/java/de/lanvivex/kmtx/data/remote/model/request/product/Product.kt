/*
 * Gson-mapped product entry: each property serializes under its SerializedName key, all fields are
 * nullable and default to null, and params holds extra string key-value pairs.
 */
package de.lanvivex.kmtx.data.remote.model.request.product

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Product(
    @SerializedName("discount")
    var discount: String? = null,

    @SerializedName("id")
    var id: Long? = null,

    @SerializedName("position")
    var position: Long? = null,

    @SerializedName("price")
    var price: Double? = null,

    @SerializedName("qty")
    var qty: Long? = null,

    @SerializedName("is_oney")
    var isOney: Int? = null,

    @SerializedName("params")
    var params: HashMap<String, String>? = null,
)
