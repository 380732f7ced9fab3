/*
 * Callbacks for a search toolbar host: only addItem and setType must be implemented, while the
 * other four default to no-ops.
 */
package app.toolbar

import de.lanvivex.ui.component.toolbar.ToolbarData

internal interface SearchToolbarCallbacks {

    fun addItem(index: Int, data: ToolbarData)

    fun setType(type: Int)

    fun onSearchShown() {}

    fun onSearchHidden() {}

    fun setOnClickSearchLabel(builder: ToolbarData) {
    }

    fun setFullSearchLabel() {
    }

}
