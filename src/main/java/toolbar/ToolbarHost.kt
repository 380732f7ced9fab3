package toolbar

/** A screen that shows the app toolbar, bound through its ToolbarBinder. */
interface ToolbarHost
