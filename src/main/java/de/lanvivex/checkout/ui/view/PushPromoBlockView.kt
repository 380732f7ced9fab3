/*
 * Card view whose button taps and impressions are forwarded to a presenter, which drives the card
 * back through the PushPromoView methods. A PushContextStrategy, run through startPushStrategy,
 * reports the outcome. When it reports enabled, the card shows a snackbar and hides itself.
 */
package de.lanvivex.checkout.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import de.lanvivex.R
import de.lanvivex.notification.strategy.PushContextStrategy
import unnamed.ImpressionTracker
import app.mvp.binding.PresenterDelegate
import unnamed.PushPromoBlockBinding
import unnamed.PushPromoPresenter
import unnamed.PushPromoPresenterImpl
import unnamed.PushPromoView
import unnamed.Router
import unnamed.SnackbarUtils
import unnamed.onClick

class PushPromoBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CardView(context, attrs), PushPromoView {

    private val presenter: PushPromoPresenter by PresenterDelegate(this) { PushPromoPresenterImpl() }
    /**
     * The binding is inflated straight into this card. It is declared above the init block, so it
     * already exists when init wires the button.
     */
    private val binding: PushPromoBlockBinding = PushPromoBlockBinding.inflate(LayoutInflater.from(context), this, true)
    private val viewImpression by lazy { ImpressionTracker(context) }
    private val pushContextStrategy: PushContextStrategy

    init {
        // The context must be a Router.RouterOwner at construction, because router casts it to
        // reach the current fragment. The callback acts only on true; false leaves the card
        // unchanged.
        pushContextStrategy = PushContextStrategy(router.currentFragment) { enabled ->
            if (enabled) {
                showSnackbar(R.string.push_snackbar)
                setViewVisible(false)
            }
        }

        binding.btnPush.onClick { presenter.onPushClick() }
        viewImpression.track("PushPromoBlockView", this) { presenter.onViewImpression() }
    }

    override fun showSnackbar(@StringRes resId: Int) = SnackbarUtils.showSnackbar(binding.root, resId)

    override fun setViewVisible(visible: Boolean) {
        // GONE frees the card's layout space, unlike INVISIBLE.
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun startPushStrategy() = pushContextStrategy.start()

    override fun hostContext(): Context? = context

    // The hosting context is expected to provide the router
    override val router: Router
        get() = (hostContext() as Router.RouterOwner).router

    companion object
}
