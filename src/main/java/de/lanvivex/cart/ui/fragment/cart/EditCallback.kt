/*
 * Handles the toolbar's edit item by forwarding the tap to the presenter's setEditModeAndItems.
 */
package de.lanvivex.cart.ui.fragment.cart

import de.lanvivex.ui.component.toolbar.ToolbarData

internal class EditCallback(
    private val fragment: CartFragment,
) : ToolbarData.Callback2 {
    override fun onNavigationClick() {
        fragment.presenter.setEditModeAndItems()
    }
}
