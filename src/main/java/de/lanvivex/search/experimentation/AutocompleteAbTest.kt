package de.lanvivex.search.experimentation

import experiment.Experiment
import experiment.ExperimentVariant

/**
 * The A/B test of the search screen's suggestions while typing: a stored case with "variant" =
 * "autocomplete" or "redirect" picks that mode; otherwise the default, Legacy, applies.
 */
class AutocompleteAbTest : Experiment {
    override val name: String = "search_autocomplete"

    override val plugins: List<ExperimentVariant> = listOf(Variant.Legacy, Variant.Autocomplete, Variant.Redirect)

    sealed class Variant(override val value: String, override val isDefault: Boolean) : ExperimentVariant {
        override val name: String = "variant"

        data object Legacy : Variant("legacy", true)

        data object Autocomplete : Variant("autocomplete", false)

        data object Redirect : Variant("redirect", false)
    }
}
