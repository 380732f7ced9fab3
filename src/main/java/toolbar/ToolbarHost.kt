package toolbar

/**
 * A screen that shows the app toolbar, bound through its ToolbarBinder. A screen that changes its
 * toolbar later overrides getToolbarController() or toolbar(); each answers with the other.
 */
interface ToolbarHost {
    fun getToolbarController(): ToolbarController = toolbar()

    fun toolbar(): ToolbarController = getToolbarController()
}
