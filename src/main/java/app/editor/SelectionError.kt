package app.editor

/**
 * The by-size form: what single mode and the by-size tab show (no car is read for it).
 */
data class SelectionError(
        override val mode: ViewMode,
) : ViewState {

    override fun toString(): String = "BySize(mode=$mode)"
}
