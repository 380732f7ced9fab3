package app.search2

/** A view whose content can be cleared (ViewHelper clears it with the view's listeners). */
interface Clearable {
    fun clear()
}
