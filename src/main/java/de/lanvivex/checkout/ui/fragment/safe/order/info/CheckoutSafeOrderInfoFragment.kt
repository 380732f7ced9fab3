/*
 * Shows an about page built from a title and an integer "url" argument. Its toolbar navigation
 * listener is replaced, so tapping it lets the presenter proceed and then closes the screen.
 */
package de.lanvivex.checkout.ui.fragment.safe.order.info

import android.os.Bundle
import android.view.View
import de.lanvivex.aboutpage.fragment.AboutPageFragment
import unnamed.SafeOrderInfoModule
import unnamed.SafeOrderInfoPresenter

class CheckoutSafeOrderInfoFragment : AboutPageFragment<SafeOrderInfoPresenter>() {
    companion object {
        fun newInstance(url: Int, title: String): CheckoutSafeOrderInfoFragment {
            val fragment = CheckoutSafeOrderInfoFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putInt("url", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createToolbarDataBuilder() = super.createToolbarDataBuilder()
            .setNavigationListener { handleContinue(it) }

    private fun handleContinue(view: View) {
        // The presenter is notified before the screen closes; the clicked view is not used.
        presenter.proceed()
        closeScreen()
    }

    override fun createModule() = SafeOrderInfoModule()
}
