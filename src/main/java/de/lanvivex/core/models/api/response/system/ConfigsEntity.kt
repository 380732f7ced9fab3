/*
 * Holds configuration flags, titles, add-car methods and an optional nested plates rule, all with
 * defaults.
 */
package de.lanvivex.core.models.api.response.system

import androidx.annotation.Keep

@Keep
data class ConfigsEntity(
    val searchRequireCar: Boolean = false,
    val searchWithoutCarTitle: String? = null,
    val listingWithoutCarTitle: String? = null,
    val addCarMethods: List<String> = emptyList(),
    val ignorePlusPromotion: Boolean = false,
    val shouldActualiseEmail: Boolean = false,
    val platesRule: PlatesRuleEntity? = null
) {
    /**
     * Every parameter has a default, so a no-argument constructor exists and missing fields stay
     * empty or false.
     */
    @Keep
    data class PlatesRuleEntity(
        val iso: String = "",
        val sign: String = "",
        val color: String = "",
        val bgColor: String = "",
        val borderColor: String = "",
        val flag: String = "",
        val example: String = "",
        val hint: String = "",
        val regexp: String = "",
        val hasRegInfo: Boolean = false
    )
}
