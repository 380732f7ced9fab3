package app.policy.rules

import app.tyreselection.Alias
import de.lanvivex.core.models.api.response.TyresDimensionsResponse
import model.filter.FilterItem
import model.filter.SeasonItem
import model.filter.TyreItem

/**
 * How one attribute of a dimensions answer, named by its alias as the shop sends it, becomes a
 * filter item of the tyre selector.
 */
sealed interface Policy {
    val alias: String

    fun toFilterItem(item: TyresDimensionsResponse.DimensionModel): FilterItem?

    /** The season, whose choices carry an image. */
    data object Season : Policy {
        override val alias = Alias.Season.name.lowercase()

        override fun toFilterItem(item: TyresDimensionsResponse.DimensionModel): FilterItem =
            FilterItem.SeasonFilter(Alias.Season, item.choices.map {
                SeasonItem(it.value, it.title, it.selected, it.imageUrl.orEmpty())
            })
    }

    /** A size dimension of the tyre (width, height or diameter). */
    data class Tyre(val dimension: Alias) : Policy {
        override val alias = dimension.name.lowercase()

        override fun toFilterItem(item: TyresDimensionsResponse.DimensionModel): FilterItem =
            FilterItem.TyreFilter(dimension, item.choices.map { TyreItem(it.value, it.title, it.selected) })
    }
}
