/*
 * One tyre size option with a display title, a preferred flag and dimension strings.
 */
package tyre.sizes

data class Size(
        val title: String,
        val isPreferred: Boolean,
        val width: String,
        val crossSections: String,
        val size: String
)
