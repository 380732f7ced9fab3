package app.experimentation

import experiment.Experiment
import experiment.ExperimentVariant

/**
 * The A/B test of the tyre selector: a stored case with "variant" = "by_size_and_car" offers the
 * selection by size and by car; otherwise the default, BySize, applies.
 */
class SelectorAbTest : Experiment {
    override val name: String = "tyre_selector"

    override val plugins: List<ExperimentVariant> = listOf(Variant.BySize, Variant.BySizeAndCar)

    sealed class Variant(override val value: String, override val isDefault: Boolean) : ExperimentVariant {
        override val name: String = "variant"

        data object BySize : Variant("by_size", true)

        data object BySizeAndCar : Variant("by_size_and_car", false)
    }
}
