package app.listitem

/** A list row that shows a count beside its label. */
interface CountItem {
    val label: String

    val enabled: Boolean

    fun getCount(): Int
}
