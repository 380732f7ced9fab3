/*
 * Shows payment method icons and serves as the view side of a payment icons presenter. setIcons
 * sends the list to the presenter and also displays it right away. The presenter can push a list
 * back through showIcons. Fragment checks and arguments come from the navigator's current fragment
 * when one can be found.
 */
package de.lanvivex.checkout.ui.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet

import androidx.fragment.app.Fragment

import app.mvp.binding.PresenterDelegate
import mvp.PaymentActionListener
import app.coupon6.PaymentIconsViewModel
import mvp.PaymentIconsViewModelImpl
import app.navigation3.AppRouter
import navigation.findNavigator

import de.lanvivex.ui.component.ImagePanelView

class PaymentIconPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ImagePanelView(context, attrs), PaymentActionListener {

    private val presenter: PaymentIconsViewModel by PresenterDelegate(this) { PaymentIconsViewModelImpl() }

    fun setIcons(icons: List<String>?) {
        presenter.loadIcons(icons.orEmpty())
        setSource(icons)
    }

    override fun showIcons(list: List<String>) {
        setSource(list)
    }

    override fun getContextX(): Context = context

    private val navigator: AppRouter? by lazy {
        // When the lookup throws, the error is caught and the navigator is null, so the
        // fragment-based methods fall back to defaults.
        kotlin.runCatching { context.findNavigator() }.getOrNull()
    }

    override fun isFragmentSupported(): Boolean {
        // False when there is no navigator or no current fragment, or when the fragment class is
        // marked NavigationExempt.
        return navigator?.currentFragment?.let {
            it.isNotExempt()
        } ?: false
    }

    private fun Fragment.isNotExempt(): Boolean =
        !this.javaClass.isAnnotationPresent(NavigationExempt::class.java)

    override fun getBundle(): Bundle {
        // Falls back to a new empty Bundle so callers never receive null.
        return navigator?.currentFragment?.arguments ?: Bundle()
    }

    /**
     * Runtime retention is required for isAnnotationPresent to see the annotation through
     * reflection.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class NavigationExempt
}
