package de.lanvivex.search.experimentation

import experiment.Experiment
import experiment.ExperimentVariant

/**
 * The A/B test of the add-to-wishlist button on the product lists: a stored case with "variant" =
 * "enabled" shows it; otherwise the default, Disabled, applies.
 */
class AddToWishlistButtonAbTest : Experiment {
    override val name: String = "add_to_wishlist_button"

    override val plugins: List<ExperimentVariant> = listOf(Variant.Disabled, Variant.Enabled)

    sealed class Variant(override val value: String, override val isDefault: Boolean) : ExperimentVariant {
        override val name: String = "variant"

        data object Disabled : Variant("disabled", true)

        data object Enabled : Variant("enabled", false)
    }
}
