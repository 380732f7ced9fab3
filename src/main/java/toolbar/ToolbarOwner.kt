package toolbar

/**
 * A screen that may bring its own toolbar controller; one without it has none.
 */
interface ToolbarOwner {
    val toolbarController: ToolbarController? get() = null
}
