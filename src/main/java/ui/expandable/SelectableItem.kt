package ui.expandable

/** A list row that knows whether it is selected. */
interface SelectableItem {
    fun isSelected(): Boolean
}
