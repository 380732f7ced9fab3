/*
 * Shows payment icon images in an image panel and answers the panel contract from the navigator's
 * current fragment. That fragment's arguments serve as the bundle, and its class decides whether
 * the panel is allowed. Icon URL lists are first saved through the presenter and then set as the
 * image source.
 */
package de.lanvivex.card.ui

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import de.lanvivex.ui.component.ImagePanelView
import iconpanel.PaymentIconPanel
import iconpanel.PaymentIconPanelPresenter
import app.mvp.binding.PresenterDelegate
import app.navigation3.AppRouter
import navigation.findNavigator

class PaymentIconPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ImagePanelView(context, attrs), PaymentIconPanel {

    // null when no navigator can be resolved for the context
    private val navigator: AppRouter? by lazy { runCatching { findNavigator(context) }.getOrNull() }
    private val presenter: PaymentIconPanelPresenter by PresenterDelegate(this) { PaymentIconPanelPresenter() }

    private fun isPanelAllowed(fragment: Fragment): Boolean {
        return !fragment.javaClass.isAnnotationPresent(HiddenFromPanel::class.java)
    }

    override fun getBundle(): Bundle {
        // Falls back to a new empty Bundle when the navigator, its current fragment or that
        // fragment's arguments are null.
        return navigator?.currentFragment?.arguments ?: Bundle()
    }

    override fun hasAllowedFragment(): Boolean {
        // False when no navigator was found, when no fragment is current, or when the current
        // fragment's class carries HiddenFromPanel.
        return navigator?.currentFragment?.let(::isPanelAllowed) ?: false
    }

    // Fragments carrying this annotation are not allowed by hasAllowedFragment()
    @Retention(AnnotationRetention.RUNTIME)
    annotation class HiddenFromPanel

    override fun provideContext() = getContext()
    override fun updateIcons(iconUrls: List<String>) {
        presenter.saveIcons(iconUrls)
        setSource(iconUrls)
    }
}
