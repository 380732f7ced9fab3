/*
 * Serializable picker entry for a type, sharing fields with TelnoTroData.
 */
package de.lanvivex.domain.cars.data

import kotlinx.serialization.Serializable

@Serializable
data class TypeData(
    override val entityId: Int,
    override val imageUrl: String?,
    override val title: String
) : TelnoTroData
