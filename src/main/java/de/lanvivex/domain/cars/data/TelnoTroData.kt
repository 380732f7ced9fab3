/*
 * Sealed serializable contract for records that expose an id, an optional image URL and a title.
 */
package de.lanvivex.domain.cars.data

import kotlinx.serialization.Serializable

@Serializable
sealed interface TelnoTroData {
    val entityId: Int
    val imageUrl: String?
    val title: String
}
