/*
 * Groups three strings in a data class that lacks @Serializable, so kotlinx.serialization cannot
 * encode it directly.
 */
package de.lanvivex.core.models.entity.abtests

data class ForcedABTestRecord(
    val testKey: String,
    val measurementKey: String,
    val optionValue: String
)
