/*
 * Ties each wheel selector to its Alias: fixed values for vehicle and season, and each dimension's
 * alias from its DimensionId.
 */
package app.nordadex

import app.tyreselection.Alias

sealed interface WheelDimension {
    val alias: Alias

    data object Vehicle : WheelDimension {
        override val alias = Alias.Vehicle
    }

    data object Season : WheelDimension {
        override val alias = Alias.Season
    }

    data class Dimension(
        val dimensionId: DimensionId
    ) : WheelDimension {
        override val alias = dimensionId.alias
    }
}
