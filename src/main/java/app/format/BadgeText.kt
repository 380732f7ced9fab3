package app.format

/** The text of a count badge. */
fun Int.toBadgeText(): String = toString()
