/*
 * Same wrapper for a ProductModel: getResponse may return null, and data asserts non-null and
 * throws otherwise.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.ProductModel

data class ProductResponse(@SerializedName("data") private val product: ProductModel? = null) : DefaultResponse() {
    override fun getResponse(): ProductModel? = product
    val data: ProductModel
        get() = product!!
}
