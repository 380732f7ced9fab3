package de.lanvivex.core.db.models

import com.google.gson.annotations.SerializedName

/**
 * DTO
 */
data class ProductFeatures(

    @SerializedName(
        value = "lanlaLor"
    )
    val lanlaLor: LanlaLor? = null
) {

    /**
     * lanlaLor defaults to null, so callers must handle responses without it.
     */
    data class LanlaLor(

        @SerializedName(
            value = "isEnabled"
        )
        val isEnabled: Boolean,

        @SerializedName(
            value = "isAvailable"
        )
        val isAvailable: Boolean
    )
}
