/*
 * Serializable header pairing a label and name with an optional numeric id.
 */
package de.lanvivex.domain.cartv7.data

import kotlinx.serialization.Serializable

@Serializable
data class HeaderModel(
    val label: String,
    val id: Int?,
    val name: String,
)
