/*
 * Handles the toolbar's save item by forwarding the tap to the presenter's persistEditMode.
 */
package de.lanvivex.cart.ui.fragment.cart

import de.lanvivex.ui.component.toolbar.ToolbarData

internal class SaveCallback(
    private val fragment: CartFragment,
) : ToolbarData.Callback2 {
    override fun onNavigationClick() {
        fragment.presenter.persistEditMode()
    }
}
