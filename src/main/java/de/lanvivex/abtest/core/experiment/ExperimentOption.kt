/*
 * Serializable pair of an option's string value and its default flag.
 */
package de.lanvivex.abtest.core.experiment

import kotlinx.serialization.Serializable

@Serializable
data class ExperimentOption(
    val value: String,
    val isDefault: Boolean
)
