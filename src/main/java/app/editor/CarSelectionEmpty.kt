package app.editor

/**
 * The by-car tab with no car chosen yet: the car setup is shown instead of sizes.
 */
data class CarSelectionEmpty(
        override val mode: ViewMode.TabsMode,
) : ViewState {

    override fun toString(): String = "CarEmpty(mode=$mode)"
}
