/*
 * Wraps one ProductItem under the JSON data key; getResponse can return null, while data throws if
 * the item is missing.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.ProductItem

import annotations.ApiResponse

@ApiResponse
data class ProductDetailsResponse(@SerializedName("data") private val product: ProductItem? = null) : DefaultResponse() {
    override fun getResponse(): ProductItem? = product
    val data: ProductItem
        get() = product!!
}
