package unnamed

import de.lanvivex.ui.component.toolbar.ToolbarData

/**
 * A screen that describes its toolbar; the toolbar delegate builds the toolbar from it.
 */
interface ToolbarHost {
    fun toolbarDataBuilder(): ToolbarData.Builder
}
