/*
 * Card view that inflates a promo layout, sends its button click and its first impression to a
 * presenter, and lets the presenter start a banner controller action through onActionTriggered.
 * When the controller reports granted as true, the card shows a snackbar anchored to itself and
 * then hides. The presenter and impression tracker come from delegates bound to this view. The
 * banner controller is built at construction with the router's current fragment.
 */
package de.lanvivex.checkout.plus.ui.view.pushpromo

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import banner.BannerController
import app.impression.ImpressionTracker
import app.impression.ViewImpressionDelegate
import app.mvp.binding.PresenterDelegate
import app.navigation3.AppRouter
import navigation.findNavigator
import plusbinding.ViewPushPromoBlockBinding
import plusres.PlusStrings
import snackbar.AppSnackbar
import app.extensions.setOnClickAction

class PushPromoBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs), PushPromoBlockContract.View {

    private val binding = ViewPushPromoBlockBinding.inflate(LayoutInflater.from(context), this, true)

    private val presenter: PushPromoBlockContract.Presenter by PresenterDelegate(this) {
        PushPromoBlockPresenter()
    }
    private val viewImpression: ImpressionTracker by ViewImpressionDelegate(this) { ImpressionTracker() }

    /**
     * The router is looked up while the view is being constructed; if no navigator can be found,
     * the controller receives a null fragment.
     */
    private val bannerController = BannerController(getRouter()?.currentFragment) { granted: Boolean ->
        if (granted) {
            showMessage(PlusStrings.push_snackbar)
            // GONE also removes the card from layout, so it takes no space after the grant.
            setVisible(false)
        }
    }

    /**
     * Runs after binding, presenter and bannerController are initialised, because initialisers and
     * init blocks run in declaration order.
     */
    init {
        binding.btnPush.setOnClickAction { presenter.onPushButtonClick() }
        viewImpression.trackImpression("PushPromoBlockView", this) { presenter.onScreenShown() }
    }

    override fun onActionTriggered() {
        bannerController.onAction()
    }

    override fun getViewContext(): Context = getContext()

    /**
     * A new empty Bundle is returned on every call, so nothing written into it is kept.
     */
    override fun getBundle(): Bundle = Bundle()

    override fun showMessage(message: Int) {
        AppSnackbar.create {
            setAnchor(binding.root)
            setMessageRes(message)
        }.show()
    }

    override fun setVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * runCatching turns any exception from findNavigator into null.
     */
    private fun getRouter(): AppRouter? = runCatching { context.findNavigator() }.getOrNull()

    companion object
}
