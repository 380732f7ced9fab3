/*
 * Card view that hands all of its logic to a presenter it creates itself. The inflated button's
 * click goes to onContinue, and the host calls loadState and trackImpression. The presenter
 * answers through showBlock, which sets visibility, and startPushStrategy, which runs the action
 * the host registered.
 */
package de.lanvivex.checkout.ui.view.promo.push

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import app.binding3.PushPromoBinding
import app.extensions.setOnClickAction
import app.mvp.binding.PresenterDelegate
import pushpromo.PushPromoBlockPresenter
import pushpromo.PushPromoView

class PushPromoBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs),
    PushPromoView {

    /**
     * Null until setPushStrategy is called; while null, startPushStrategy does nothing.
     */
    private var pushStrategy: (() -> Unit)? = null

    private val presenter by PresenterDelegate(this) { PushPromoBlockPresenter() }

    private val binding = PushPromoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.pushButton.setOnClickAction { presenter.onContinue() }
    }

    fun setPushStrategy(action: (() -> Unit)?) {
        pushStrategy = action
    }

    fun loadState() {
        presenter.loadState()
    }

    fun trackImpression() {
        presenter.onViewImpression()
    }

    override fun showBlock(show: Boolean) {
        // GONE rather than INVISIBLE, so a hidden block takes no layout space.
        visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun getViewContext(): Context = context

    /**
     * The elvis operator yields Unit when no action is registered, so the override still returns
     * Unit.
     */
    override fun startPushStrategy() = pushStrategy?.invoke() ?: Unit

    override fun getBundle(): Bundle = Bundle()

}
