/*
 * Models the selector groups for choosing tyres. Each group holds an alias, its typed options and
 * a status. Vehicle and Season groups use fixed label resources. A Tyre group looks up its label
 * by alias in the companion's map.
 */
package app.nordadex

import app.resources.StringIds
import app.tyreselection.Alias

sealed interface ChoiceGroup {
    val alias: Alias
    val choices: List<Option2>
    val status: SelectorStatus

    /**
     * Returns the first option whose isSelected is true, or null if none is. If several are
     * selected, the later ones are ignored.
     */
    fun getSelectedChoice(): Option2? = choices.find(Option2::isSelected)

    data class Vehicle(
        override val alias: Alias,
        override val choices: List<Option2.Vehicle>,
        override val status: SelectorStatus
    ) : ChoiceGroup {
        val labelRes = StringIds.vehicle_type

        // A vehicle group always has a selected choice; throws if none is selected
        override fun getSelectedChoice(): Option2.Vehicle = choices.first(Option2::isSelected)
    }

    data class Season(
        override val alias: Alias,
        override val choices: List<Option2.Season>,
        override val status: SelectorStatus
    ) : ChoiceGroup {
        val labelRes = StringIds.season

        override fun getSelectedChoice(): Option2.Season? = choices.find(Option2::isSelected)
    }

    data class Tyre(
        override val alias: Alias,
        override val choices: List<Option2.Tyre>,
        override val status: SelectorStatus
    ) : ChoiceGroup {
        /**
         * getValue is evaluated when the group is built. It throws NoSuchElementException for any
         * alias other than Width, Height or Diameter.
         */
        val labelRes = labels.getValue(alias)
    }

    companion object AliasLabels {
        val labels: Map<Alias, Int> = mapOf(
            Alias.Width to StringIds.title_width,
            Alias.Height to StringIds.title_height,
            Alias.Diameter to StringIds.title_diameter
        )
    }

}
