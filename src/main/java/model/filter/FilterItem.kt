/*
 * Models two kinds of filter, each pairing an Alias with an untyped list of choices. Because the
 * interface is sealed, a when over FilterItem needs no else branch.
 */
package model.filter

import app.tyreselection.Alias

sealed interface FilterItem {

    data class SeasonFilter(val alias: Alias, val choices: List<*>) : FilterItem {
        override fun toString(): String = "Season(alias=$alias, choices=$choices)"
    }

    data class TyreFilter(val alias: Alias, val choices: List<*>) : FilterItem {
        override fun toString(): String = "Tyre(alias=$alias, choices=$choices)"
    }
}
