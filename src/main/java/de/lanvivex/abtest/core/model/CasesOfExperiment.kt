/*
 * Serializable map from case names to cases, serialized under testCases rather than cases.
 */
package de.lanvivex.abtest.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CasesOfExperiment(
    @SerialName("testCases")
    val cases: HashMap<String, CaseOfExperiment>
)
