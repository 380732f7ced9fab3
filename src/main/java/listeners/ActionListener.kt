package listeners

/**
 * Receives the actions of list rows and views: which action (often the view id) and its data.
 * The listener interfaces of this name in other packages are this one.
 */
interface ActionListener {
    fun onAction(action: Int, data: Any?) {}

    /** A text was expanded (false) or collapsed again (true). */
    fun onAction(readMore: Boolean) {}

    /** A tap on the whole row with its item. */
    fun onClick(data: Any?) {}
}
