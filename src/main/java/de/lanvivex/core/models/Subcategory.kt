/*
 * Gson-mapped subcategory model. The JSON key title fills name, and the other properties match
 * JSON keys by their own names.
 */
package de.lanvivex.core.models

import com.google.gson.annotations.SerializedName

data class Subcategory(
    val id: String = "0",
    @SerializedName("title")
    val name: String = "",
    val imageSmallUrl: String? = null,
    val alias: String? = null,
    val image: String = "",
    val weight: Int = 0,
    val hasProducts: Boolean = false,
    val hasProductsWithoutCar: Boolean = false,
    val discount: Double = 0.0
)
