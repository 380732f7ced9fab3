/*
 * Holds one season option for display, and toString prints the selected flag as isSelected.
 */
package model.filter

data class SeasonItem(
    val value: String,
    val title: String,
    val selected: Boolean,
    val imageUrl: String
) {
    override fun toString(): String =
        "Season(value=$value, title=$title, isSelected=$selected, imageUrl=$imageUrl)"
}
