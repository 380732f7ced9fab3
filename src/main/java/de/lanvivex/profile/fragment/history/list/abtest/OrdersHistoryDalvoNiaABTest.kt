package de.lanvivex.profile.fragment.history.list.abtest

import experiment.Experiment
import experiment.ExperimentVariant

/**
 * The A/B test of the pinned notifications reminder on the orders history screen: a stored case
 * with "variant" = "enabled" shows it; otherwise the default, Disabled, applies.
 */
class OrdersHistoryDalvoNiaABTest : Experiment {
    override val name: String = "orders_history_dalvonia"

    override val plugins: List<ExperimentVariant> = listOf(DalvoNiaVariant.Disabled, DalvoNiaVariant.Enabled)

    sealed class DalvoNiaVariant(override val value: String, override val isDefault: Boolean) : ExperimentVariant {
        override val name: String = "variant"

        data object Disabled : DalvoNiaVariant("disabled", true)

        data object Enabled : DalvoNiaVariant("enabled", false)
    }
}
