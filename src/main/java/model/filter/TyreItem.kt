/*
 * Holds one tyre option in the same shape as SeasonItem but without an image URL.
 */
package model.filter

data class TyreItem(
    val value: String,
    val title: String,
    val selected: Boolean
) {
    override fun toString(): String =
        "Tyre(value=$value, title=$title, isSelected=$selected)"
}
