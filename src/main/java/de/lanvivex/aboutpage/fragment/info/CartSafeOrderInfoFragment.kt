/*
 * Shows cart safe-order info as an about-page fragment backed by a CartSafeOrderInfoPresenter, and
 * sets a toolbar click listener on the builder it gets from the base class.
 */
package de.lanvivex.aboutpage.fragment.info

import android.view.View
import de.lanvivex.aboutpage.fragment.AboutPageFragment
import unnamed.CartSafeOrderInfoContract
import unnamed.CartSafeOrderInfoPresenter
import unnamed.SingleClickListener
import de.lanvivex.ui.component.toolbar.ToolbarData

class CartSafeOrderInfoFragment : AboutPageFragment<CartSafeOrderInfoContract>() {

    companion object {}

    override fun createToolbarBuilder(): ToolbarData.Builder {
        return super.createToolbarBuilder().
            setClickListener(object : SingleClickListener {
                override fun onSingleClick(view: View?) {
                    // Runs before closeScreen, so the presenter receives the click while the
                    // screen is still open.
                    presenter.onToolbarClick()
                    closeScreen()
                }
            })
    }

    override fun createPresenter() = CartSafeOrderInfoPresenter()
}
