package unnamed

/** A view that can be told to reload what it shows. */
interface Refreshable {
    fun refresh()
}
