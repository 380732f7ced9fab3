package listeners

/**
 * Listener of a paged list: a click on a row (by position, item or both), a selected row, and the
 * request for the next page. Callers override only what their list reports.
 */
interface HistoryItemListener<T> : ActionListener {
    fun onItemClick(position: Int) {}

    fun onItemClick(item: T) {}

    fun onItemClick(position: Int, item: T) {}

    fun onItemSelected(position: Int) {}

    /** An event of the row at [position], carried by [item]. */
    fun onItemEvent(position: Int, item: T) {}

    /** The list was scrolled to its end: [page] is the page to load next. */
    fun onLoadMore(page: Int) {}
}
