package abtest

import experiment.Experiment
import experiment.ExperimentVariant

/**
 * The A/B test of the pinned notifications card on the bonuses screen: a stored case with
 * "variant" = "enabled" shows it; otherwise the default, Disabled, applies.
 */
class BonusesPinnedNotificationABTest : Experiment {
    override val name: String = "bonuses_pinned_notification"

    override val plugins: List<ExperimentVariant> = listOf(Variant.Disabled, Variant.Enabled)

    sealed class Variant(override val value: String, override val isDefault: Boolean) : ExperimentVariant {
        override val name: String = "variant"

        data object Disabled : Variant("disabled", true)

        data object Enabled : Variant("enabled", false)
    }
}
