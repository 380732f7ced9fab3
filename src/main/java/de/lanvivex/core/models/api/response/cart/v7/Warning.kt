/*
 * Gson-mapped warning with required message and code and a nullable title, reused by checkout
 * address responses.
 */
package de.lanvivex.core.models.api.response.cart.v7

import com.google.gson.annotations.SerializedName

data class Warning(
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String,
    @SerializedName("code")
    val code: String
)
