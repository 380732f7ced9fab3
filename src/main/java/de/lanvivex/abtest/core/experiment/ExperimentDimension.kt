package de.lanvivex.abtest.core.experiment

import kotlinx.serialization.Serializable

/**
 * Declares a single dimension of an A/B test. It must contain at least one
 * default option.
 */
@Serializable
data class ExperimentDimension(
    val key: String,
    val options: List<ExperimentOption>,
) {
    /**
     * Throws IllegalArgumentException on construction or deserialization with no default, so
     * defaultOption cannot fail.
     */
    init {
        require(options.any { it.isDefault }) {
            "Dimension \"$key\" must declare at least one default option."
        }
    }

    /**
     * With several defaults, the first in list order wins.
     */
    val defaultOption: ExperimentOption
        get() = options.first { it.isDefault }
}
