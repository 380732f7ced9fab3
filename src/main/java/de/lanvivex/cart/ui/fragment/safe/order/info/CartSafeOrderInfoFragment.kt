package de.lanvivex.cart.ui.fragment.safe.order.info

import android.os.Bundle
import android.view.View
import de.lanvivex.aboutpage.fragment.AboutPageFragment
import unnamed.SafeOrderInfoPresenter
import unnamed.SafeOrderInfoPresenterImpl
import unnamed.ToolbarConfig

class CartSafeOrderInfoFragment: AboutPageFragment<SafeOrderInfoPresenter>() {

    companion object {
        @JvmStatic
        fun onButtonClick(fragment: CartSafeOrderInfoFragment, view: View) {
            fragment.getPresenter().onInfoClick()
            fragment.closeScreen()
        }

        /**
         * The "url" argument is stored as an Int, so it must be read back with getInt under the
         * same key.
         */
        fun newInstance(url: Int, title: String): CartSafeOrderInfoFragment {
            return CartSafeOrderInfoFragment().apply {
                setArguments(Bundle().apply {
                    putString("title", title)
                    putInt("url", url)
                })
            }
        }
    }

    override fun buildToolbarConfig(): ToolbarConfig.Builder =
        super.buildToolbarConfig().setInfoClickListener(View.OnClickListener { view -> onButtonClick(this, view) })


    override fun createPresenter(): SafeOrderInfoPresenterImpl = SafeOrderInfoPresenterImpl()

}
