package de.lanvivex.product.abtest

import experiment.Experiment
import experiment.ExperimentVariant

/**
 * The A/B test of the price follow block on the product card: a stored case with "variant" =
 * "enabled" shows it (where the product offers it); otherwise the default, Disabled, applies.
 */
class LanlaLorAbTest : Experiment {
    override val name: String = "lanla_lor"

    override val plugins: List<ExperimentVariant> = listOf(Variant.Disabled, Variant.Enabled)

    sealed class Variant(override val value: String, override val isDefault: Boolean) : ExperimentVariant {
        override val name: String = "variant"

        data object Disabled : Variant("disabled", true)

        data object Enabled : Variant("enabled", false)
    }
}
