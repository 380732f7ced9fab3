/*
 * Serializable holder for one case's string-to-string map, serialized under the name other.
 */
package de.lanvivex.abtest.core.model

import kotlinx.serialization.Serializable

@Serializable
data class CaseOfExperiment(
    val other: Map<String, String>
)
