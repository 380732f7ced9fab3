package app.nordadex

import app.tyreselection.Alias

/** The size dimensions of a tyre, each under the selector attribute it sets. */
enum class DimensionId(val alias: Alias) {
    Width(Alias.Width),
    Height(Alias.Height),
    Diameter(Alias.Diameter),
}
