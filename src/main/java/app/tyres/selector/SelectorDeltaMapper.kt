/*
 * Splits a FilterList into a SelectorDelta by item type.
 */
package app.tyres.selector

import app.tyreselection.Alias
import model.filter.FilterItem
import model.filter.FilterList

class SelectorDeltaMapper {
    fun buildDelta(source: FilterList): SelectorDelta {
        var season: FilterItem.SeasonFilter? = null
        val seasons = mutableMapOf<Alias, FilterItem.TyreFilter>()
        // Later items win: only the last SeasonFilter is kept, and a second TyreFilter with alias
        // A replaces the first. With no SeasonFilter, season stays null.
        source.items.forEach { item ->
            when (item) {
                is FilterItem.SeasonFilter -> season = item
                is FilterItem.TyreFilter -> seasons[item.alias] = item
            }
        }
        return SelectorDelta(season, seasons)
    }
}
