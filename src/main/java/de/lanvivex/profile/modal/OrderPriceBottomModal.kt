/*
 * Bottom sheet that shows an order's price breakdown, a VAT note and a reorder button, and acts as
 * a BaseView for an OrderDetailsPresenter set from outside. setupOrder fills everything from one
 * OrderUI, storing its currency first so that setPriceText formats each amount in that currency.
 * While the sheet is dragged, the details fade and the bottom panel moves, and onLayout keeps the
 * collapsed height and the details padding matched to the header and panel.
 */
package de.lanvivex.profile.modal

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import de.lanvivex.base.mvp.data.NoticeUI
import de.lanvivex.core.db.models.Price
import de.lanvivex.domain.currency.data.CurrencyUI
import de.lanvivex.domain.currency.data.reversMapTo
import de.lanvivex.domain.profile.history.data.OrderUI
import de.lanvivex.profile.analytics.screen.order.ReordenEvent
import de.lanvivex.ui.component.modal.BottomShadowModalView
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.BaseView
import unnamed.ComponentProvider
import unnamed.OrderDetailsPresenter
import unnamed.OrderPriceModalBinding
import unnamed.RoundOutlineProvider
import unnamed.Router
import unnamed.Strings
import unnamed.ViewIntent
import unnamed.onClick

@Suppress("LeakingThis")
class OrderPriceBottomModal : BottomShadowModalView, BaseView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @Inject lateinit var analytics: AnalyticsTracker

    var presenter: OrderDetailsPresenter? = null
    private var currency: CurrencyUI = CurrencyUI()
    private val binding by lazy {
        OrderPriceModalBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // Injection runs before the binding is used, and using the binding here inflates the
        // layout into this view.
        ComponentProvider.get().inject(this)
        binding.container.outlineProvider = RoundOutlineProvider()
    }

    private fun setPriceText(view: TextView, priceIn: Double) {
        val price = Price.toString(priceIn, currency.reversMapTo())

        // Non-zero amounts show their row. At zero, delivery and total still get their text and
        // keep their current visibility, while every other row is hidden. For example, a discount
        // of 5.0 arrives as -5.0 and stays visible, but a zero surcharge hides its row.
        if (priceIn != 0.0) {
            (view.parent as View).visibility = View.VISIBLE
            view.text = price
        } else if (view.id == binding.priceTable.delivery.id || view.id == binding.tvTotal.id) {
            view.text = price
        } else {
            // отсюда выносчики цены, их скрываем если они равно 0
            (view.parent as View).visibility = View.GONE
        }
    }

    override fun showProgress(typeProgress: Int) {
        // typeProgress is ignored; every progress type maps to the button's loading state.
        binding.btnReorder.showLoading(true)
    }

    override fun hideProgress(typeProgress: Int) {
        binding.btnReorder.showLoading(false)
    }

    override fun showError(errorType: Int) {
        super<BaseView>.showError(errorType)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        super.onSlide(bottomSheet, slideOffset)
        updateSlide(slideOffset)
    }

    private fun updateSlide(slideOffset: Float) {
        binding.details.alpha = slideOffset
        val overallTitleContainerHeight = binding.details.measuredHeight.plus(
            (binding.details.layoutParams as ConstraintLayout.LayoutParams).topMargin)
        // This is the distance the panel travels. For example, details 400 px tall with a 20 px
        // top margin and a 120 px panel give 300, so at slideOffset 0.5 the panel moves 150 px.
        val scrollPadding = overallTitleContainerHeight - binding.bottomPanel.measuredHeight
        val newPadding = slideOffset * scrollPadding
        binding.bottomPanel.translationY = newPadding
    }

    override fun onLayout(changed: Boolean, l: Int, top: Int, r: Int, b: Int) {
        super.onLayout(changed, l, top, r, b)
        // A bottom padding equal to the panel height keeps the last details row from sitting under
        // the panel.
        binding.details.setPadding(
            binding.details.paddingLeft,
            binding.details.paddingTop,
            binding.details.paddingRight,
            binding.bottomPanel.height
        )
        setPeekHeight(binding.header.height+binding.bottomPanel.height)
    }

    fun setupOrder(orderUI: OrderUI?) {
        // A null order leaves the sheet unchanged.
        orderUI ?: return
        currency = orderUI.currencyObj
        setPriceText(binding.tvTotal, orderUI.grandTotal.current.price)
        (orderUI.tva.current.price > 0.0).apply {
            when (this) {
                true -> {
                    binding.tvVat.visibility = View.VISIBLE
                    binding.tvVat.text = context.getString(Strings.incl_vat, orderUI.tvaHolder)
                }
                false -> binding.tvVat.visibility = View.GONE
            }
        }

        binding.btnReorder onClick {
            val articles = orderUI.articles

            // Reorder runs only when both the articles and the presenter are present, but the
            // analytics event is sent on every click.
            articles?.let { presenter?.reorder(it) }
            analytics.track(ReordenEvent(orderUI.id))
        }

        setPriceText(binding.priceTable.safeOrder, orderUI.securityOrderCost.current.price)
        setPriceText(binding.priceTable.totalProduct, orderUI.articlesTotal.current.price)
        setPriceText(binding.priceTable.delivery, orderUI.deliveryCost.current.price)
        // Discount, bonus and deposit are negated so that they show as deductions.
        setPriceText(binding.priceTable.discount, orderUI.discount.current.price*-1)
        setPriceText(binding.priceTable.bonus, orderUI.bonus.current.price*-1)
        setPriceText(binding.priceTable.surcharge, orderUI.surcharge.current.price)
        setPriceText(binding.priceTable.paymentCost, orderUI.paymentCost.current.price)
        setPriceText(binding.priceTable.tvDeposit, orderUI.deposit.current.price*-1)
    }

    override fun getViewContext(): Context {
        return super<BaseView>.getViewContext()
    }

    override fun getBundle(): Bundle {
        return super<BaseView>.getBundle()
    }

    override fun getRouter(): Router {
        return super<BaseView>.getRouter()
    }

    override fun showNotice(noticeUI: NoticeUI) {
        super<BaseView>.showNotice(noticeUI)
    }

    override fun handleIntent(intent: ViewIntent) {
        super<BaseView>.handleIntent(intent)
    }
}
