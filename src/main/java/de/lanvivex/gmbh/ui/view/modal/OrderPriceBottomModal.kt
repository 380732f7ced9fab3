/*
 * Shows an order's price breakdown in a draggable bottom sheet, with a reorder button. setupOrder
 * fills each row from the order's current prices and stores the order's currency so that
 * setPriceText can format every amount with it. onSlide fades the detail rows and moves the button
 * as the sheet is dragged. onLayout sizes the collapsed sheet to the header plus the button, and
 * pads the details so the button never covers them. setPresenter must be called before a reorder
 * click for the articles to reach a presenter.
 */
package de.lanvivex.gmbh.ui.view.modal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import de.lanvivex.core.db.models.Currency
import de.lanvivex.core.db.models.Price
import de.lanvivex.core.models.api.response.history.Order
import de.lanvivex.base.BaseAppAplication
import de.lanvivex.gmbh.R
import de.lanvivex.ui.component.modal.BottomShadowModalView

import javax.inject.Inject

import kotlinx.android.synthetic.main.layout_price_bottom_modal_view.view.*

import analytics5.Analytics
import unnamed.BaseView
import unnamed.CartManager
import unnamed.CornerOutlineProvider
import unnamed.Events
import unnamed.OrderPricePresenter
import unnamed.ReorderClickedEvent
import unnamed.ac6
import unnamed.bind

class OrderPriceBottomModal : BottomShadowModalView, BaseView {

    @Inject
    lateinit var analytics: Analytics

    /**
     * Replaced in setupOrder before any row is formatted, so that all amounts of one order use
     * that order's currency.
     */
    private var currency: Currency = Currency()
    private var presenter: OrderPricePresenter? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // Injection runs in init, which runs in every constructor, so analytics is set before any
        // click can read it.
        BaseAppAplication.component.inject(this)
        inflate(context, R.layout.layout_price_bottom_modal_view, this)
        clBottom.outlineProvider = CornerOutlineProvider()
    }

    fun setPresenter(presenter: OrderPricePresenter?) {
        this.presenter = presenter
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        super.onSlide(bottomSheet, slideOffset)
        // The same offset sets both the alpha and the button shift, so the two stay in step while
        // the sheet is dragged.
        applyPriceSlide(slideOffset)
    }

    override fun onCollapsed(state: Int) {
        btnReorder.changeState(false)
    }

    override fun onExpanded(state: Int) {
        btnReorder.changeState(true)
    }

    fun setupOrder(order: Order?) {
        order ?: return
        currency = order.currencyObj

        tvTotal.setPriceText(order.grandTotal.current.price)
        val amount = order.tva.current.price
        // Only a positive VAT shows the row; a zero or negative VAT hides it.
        if (amount > 0) {
            tvVat.visibility = View.VISIBLE
            tvVat.text = context.getString(com.lanvivex.translations.R.string.shoppingcart_vat, order.tvaHolder)
        } else {
            tvVat.visibility = View.GONE
        }

        // The articles are reordered only when both the article list and the presenter are
        // non-null. The cart is still opened, and the click tracked, when they are null.
        btnReorder.bind {
            order.articles?.let {
                presenter?.reorder(it)
            }
            CartManager.open(context)
            ac6.c().l(Events.CartUpdatedEvent())
            analytics.track(ReorderClickedEvent(order.id))
        }
        safeOrder.setPriceText(order.securityOrderCost.current.price)
        totalProduct.setPriceText(order.articlesTotal.current.price)
        delivery.setPriceText(order.deliveryCost.current.price)
        // Discount, bonus and deposit are negated so they read as deductions, e.g. a discount of
        // 5.0 is formatted as -5.0.
        discount.setPriceText(order.discount.current.price * -1)
        bonus.setPriceText(order.bonus.current.price * -1)
        surcharge.setPriceText(order.surcharge.current.price)
        paymentCost.setPriceText(order.paymentCost.current.price)
        tvDeposit.setPriceText(order.deposit.current.price * -1)
    }

    // A zero amount hides its row, except for delivery and total which always show the price
    fun TextView.setPriceText(sum: Double) {
        val priceFormatted = Price.toString(sum, currency)
        if (sum != 0.0) {
            (parent as View).visibility = View.VISIBLE
            text = priceFormatted
        } else {
            // For delivery and total the parent's visibility is left unchanged, so a zero price is
            // written but never hides or reveals the row.
            when (id) {
                this@OrderPriceBottomModal.delivery.id,
                this@OrderPriceBottomModal.tvTotal.id -> {
                    text = priceFormatted
                }
                else -> {
                    (parent as View).visibility = View.GONE
                }
            }
        }
    }

    fun applyPriceSlide(slideOffset: Float) {
        llPriceDetails.alpha = slideOffset
        // The button travels the height of the details plus their top margin, less its own height.
        // For example, with details of 200, a margin of 16 and a button of 56, an offset of 0.5
        // gives a shift of 0.5 × (216 − 56) = 80.
        val margins = llPriceDetails.measuredHeight + (llPriceDetails.layoutParams as ConstraintLayout.LayoutParams).topMargin
        flButton.translationY = slideOffset * (margins - flButton.measuredHeight).toFloat()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The bottom padding equals the button height, so the last price row can scroll clear of
        // the button.
        llPriceDetails.setPadding(
            llPriceDetails.paddingLeft,
            llPriceDetails.paddingTop,
            llPriceDetails.paddingRight,
            flButton.height
        )
        peekHeight = clHeader.height + flButton.height
    }
}
