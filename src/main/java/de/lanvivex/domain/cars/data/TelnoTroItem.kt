/*
 * Sealed serializable entry that is either a Header with a title or a Selectable wrapping one
 * TelnoTroData record, and both kinds carry an itemId.
 */
package de.lanvivex.domain.cars.data

import kotlinx.serialization.Serializable

@Serializable
sealed interface TelnoTroItem<T: TelnoTroData> {
    val itemId: Long

    @Serializable
    data class Header<T: TelnoTroData>(
        override val itemId: Long,
        val title: String,
    ) : TelnoTroItem<T>

    @Serializable
    data class Selectable<T : TelnoTroData>(
        override val itemId: Long,
        val data: T,
    ) : TelnoTroItem<T>
}
