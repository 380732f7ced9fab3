package listeners

/** Receives clicks on list items by position. The interfaces of this name elsewhere are this one. */
fun interface ItemClickListener {
    fun onItemClick(position: Int, item: Any)
}
