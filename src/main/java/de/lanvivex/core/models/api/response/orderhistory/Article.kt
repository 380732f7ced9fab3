/*
 * Order-history article read from the imageUrl key; Gson honors the deserialize = false on id and
 * qty only when configured to respect @Expose.
 */
package de.lanvivex.core.models.api.response.orderhistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Article(
    @SerializedName("imageUrl") val imageUrl: String,
    @Expose(deserialize = false) val id: Long? = null,
    @Expose(deserialize = false) val qty: Int? = null
)
