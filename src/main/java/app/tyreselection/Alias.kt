package app.tyreselection

/** The tyre selector's attributes, in the order each one narrows the next. */
enum class Alias {
    Vehicle,
    Season,
    Width,
    Height,
    Diameter,
}
