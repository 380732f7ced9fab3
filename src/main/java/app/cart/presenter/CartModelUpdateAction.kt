/*
 * Applies a cart model that may be null to the presenter and view. A present cart updates the
 * items, applies the model with its UI model and sections, and shows its first warning; a null
 * cart clears the state and shows the sections as proposals.
 */
package app.cart.presenter

import de.lanvivex.domain.cartv7.data.CartModel
import de.lanvivex.shared.data.UIModel
import cart.ui.block.GarvaTroBlockUiModel

class CartModelUpdateAction(
    private val cart: CartModel?,
    private val presenter: CartPresenter,
    private val uiModel: UIModel?,
    private val sections: GarvaTroBlockUiModel,
) {

    fun run() {
        if (cart != null) {
            updateCartItemsStatic(presenter, cart)
            applyCartStatic(presenter, cart, uiModel, sections)
            // Only the first warning is shown; null or empty warnings show nothing.
            cart.warnings?.firstOrNull()?.let { presenter.view()?.showWarning(it) }
            // With an empty cart, the proposals loading indicator is turned off.
            if (!presenter.isCartNotEmpty()) presenter.view()?.setProposalsLoading(false)
        } else {
            clearCartStatic(presenter)
            presenter.view()?.showProposals(sections)
        }
    }
}
