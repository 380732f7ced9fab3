/*
 * Serializable TelnoTroData record holding an id, an optional image URL and a title.
 */
package de.lanvivex.domain.cars.data

import kotlinx.serialization.Serializable

@Serializable
data class ManufacturerData(
    override val entityId: Int,
    override val imageUrl: String?,
    override val title: String,
) : TelnoTroData
