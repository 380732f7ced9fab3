/*
 * Holds at most one season filter and the tyre filters keyed by alias.
 */
package app.tyres.selector

import app.tyreselection.Alias
import model.filter.FilterItem

data class SelectorDelta(
    val season: FilterItem.SeasonFilter?,
    val tyres: Map<Alias, FilterItem.TyreFilter>
)
