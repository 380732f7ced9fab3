package app.banner.tracking

/**
 * The value itself when [predicate] holds for it, else "null", the text the banner events send for
 * a missing value.
 */
internal fun String.filterValue(predicate: (String) -> Boolean): Any = if (predicate(this)) this else "null"
