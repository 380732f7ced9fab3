/*
 * Gson-mapped order count read from key "count", zero when absent.
 */
package de.lanvivex.core.models.api.response.coupon

import com.google.gson.annotations.SerializedName

data class Orders(
    @SerializedName("count")
    val count: Int = 0
)
