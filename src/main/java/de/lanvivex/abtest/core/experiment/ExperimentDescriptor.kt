package de.lanvivex.abtest.core.experiment

import kotlinx.serialization.Serializable

/**
 * An A/B test case together with the dimensions it declares.
 */
@Serializable
data class ExperimentDescriptor(
    val testCase: String,
    val dimensions: List<ExperimentDimension>,
)
