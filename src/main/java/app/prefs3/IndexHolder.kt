package app.prefs3

/**
 * Holds the selected tab index.
 */
interface IndexHolder {
    fun setIndex(index: Int)

    fun getIndex(): Int
}
