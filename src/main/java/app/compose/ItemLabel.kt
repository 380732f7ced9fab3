/*
 * Holds an index with an optional title and subtitle, both null by default.
 */
package app.compose

internal class ItemLabel(
    val index: Int,
    val title: String? = null,
    val subtitle: String? = null,
)
