/*
 * Holds one map from string keys to string values; the @Serializable annotation lets
 * kotlinx.serialization encode and decode it.
 */
package de.lanvivex.core.models.entity.abtests

import kotlinx.serialization.Serializable

@Serializable
data class ABTest(
    val other: Map<String, String>
)
