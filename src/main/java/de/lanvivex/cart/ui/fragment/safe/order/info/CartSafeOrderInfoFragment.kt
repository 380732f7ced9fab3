/*
 * Shows an about page for safe orders whose toolbar navigation click first notifies the presenter
 * and then leaves the screen; newInstance stores the title and the integer url in the fragment
 * arguments.
 */
package de.lanvivex.cart.ui.fragment.safe.order.info

import android.os.Bundle
import android.view.View
import app.input.LinkClickListener
import de.lanvivex.aboutpage.fragment.AboutPageFragment
import de.lanvivex.ui.component.toolbar.ToolbarData

class CartSafeOrderInfoFragment: AboutPageFragment<SafeOrderInfoPresenter>() {

    companion object {
        @JvmStatic
        fun onButtonClick(fragment: CartSafeOrderInfoFragment, view: View?) {
            fragment.presenter.onInfoClick()
            fragment.navigateBack()
        }

        fun newInstance(url: Int, title: String): CartSafeOrderInfoFragment {
            return CartSafeOrderInfoFragment().apply {
                setArguments(Bundle().apply {
                    // Stored under the keys "title" and "url"; whatever reads them must use the
                    // same keys.
                    putString("title", title)
                    putInt("url", url)
                })
            }
        }
    }

    override fun toolbarDataBuilder(): ToolbarData.Builder =
        super.toolbarDataBuilder().setNavigationClick(LinkClickListener { view -> onButtonClick(this, view) })


    /**
     * Narrows the presenter type to the concrete SafeOrderInfoPresenterImpl.
     */
    override fun createPresenter(): SafeOrderInfoPresenterImpl = SafeOrderInfoPresenterImpl()

}
