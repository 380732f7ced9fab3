/*
 * Immutable value holder of an id, a title and a hasProductsWithoutCar flag.
 */
package de.lanvivex.core.models.api.response.polls

data class Params(
    val hasProductsWithoutCar: Boolean,
    val id: Int,
    val title: String
)
