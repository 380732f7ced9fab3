package de.lanvivex.domain.cars.data

import kotlinx.serialization.Serializable

/**
 * Serializable picker entry for a model, sharing fields with TelnoTroData.
 */
@Serializable
data class ModelData(
    override val entityId: Int,
    override val imageUrl: String?,
    override val title: String
) : TelnoTroData
