package de.lanvivex.coupons.ui.fragment.abtest

import experiment.Experiment
import experiment.ExperimentVariant

/**
 * The A/B test of the pinned notifications card on the coupons screen: a stored case with
 * "variant" = "enabled" shows it; otherwise the default, Disabled, applies.
 */
class CouponsDalvoNiaABTest : Experiment {
    override val name: String = "coupons_dalvonia"

    override val plugins: List<ExperimentVariant> = listOf(Variant.Disabled, Variant.Enabled)

    sealed class Variant(override val value: String, override val isDefault: Boolean) : ExperimentVariant {
        override val name: String = "variant"

        data object Disabled : Variant("disabled", true)

        data object Enabled : Variant("enabled", false)
    }
}
