/*
 * Immutable record pairing an id with param and value strings, all defaulted.
 */
package de.lanvivex.core.models.entity.article

data class DescriptionEntity(
    val id: Long = 1,
    val param: String = "",
    val value: String = ""
)
