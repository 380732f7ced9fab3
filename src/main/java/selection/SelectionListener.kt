package selection

/**
 * What a selectable list (CardSelectionAdapter) reports to its screen; each does nothing unless the
 * screen overrides it.
 */
abstract class SelectionListener<T> {
    /** The row [item] at [position] was acted on (its click or its delete button). */
    open fun onCardAction(position: Int, item: T) {}

    /** The row at [position] was selected or deselected. */
    open fun onItemSelectionChanged(position: Int, selected: Boolean) {}

    /** The row tapped is selected already: no more can be selected. */
    open fun onAlreadySelected() {}

    /** The selection changed; [onAllSelectedChanged] follows. */
    open fun onSelectionUpdating() {}

    open fun onAllSelectedChanged(allSelected: Boolean) {}
}
